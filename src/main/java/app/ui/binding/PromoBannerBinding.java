package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View references for a promo banner. subtitleText is accepted but not stored.
 */
public abstract class PromoBannerBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block and not otherwise used here.
   */
  public static final int DEFAULT_VALUE;

  public final ShapeTextView ctaButton;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RoundedImageView bannerImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public PromoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView ctaButton, ImageView leftIcon,
      ImageView rightIcon,
      TextView subtitleText, RoundedImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.bannerImage = bannerImage;
  }
}
