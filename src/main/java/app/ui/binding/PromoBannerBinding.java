/*
 * Holds a banner layout's views and offers a static inflate that goes through DataBindingUtil.
 * Each view is stored under two field names that refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvidor.stories.R;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PromoBannerBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below, the only place it is set.
   */
  public static final int DEFAULT_VALUE;

  public final ShapeTextView ctaButton;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RoundedImageView bannerImage;
  // The same views under their layout ids, the names the callers use.
  public final ShapeTextView emailLogin;
  public final ImageView facebookLogin;
  public final ImageView googleLogin;
  public final RoundedImageView topImage;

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
    // The aliases share the same references, so emailLogin and ctaButton are one view.
    this.emailLogin = ctaButton;
    this.facebookLogin = leftIcon;
    this.googleLogin = rightIcon;
    this.topImage = bannerImage;
  }

  /** Inflates layout_force_login into this binding, the way a binding class's inflate does. */
  public static PromoBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate returns the layout's binding, which is cast to PromoBannerBinding
    // here; a different binding class for this layout would throw ClassCastException at this
    // return.
    return DataBindingUtil.inflate(inflater, R.layout.layout_force_login, root, attachToRoot);
  }
}
