package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding of view_directional_recall (the recall banner): its image and two text views.
 */
public abstract class AvatarBinding extends ViewDataBinding {
  public static final int defaultFlag = 0x0;
  /** The same flag, as the recall banner (BindingGuideView) reads it. */
  public static final int classInit = defaultFlag;
  /** The views the recall banner shows or hides: iv_bg, tv_title and tv_award. */
  public RoundedImageView avatarView;
  public TextView tvTitle;
  public TextView tvAward;

  public AvatarBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RoundedImageView imageView, final TextView nameTextView,
      final TextView idTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = imageView;
    this.tvAward = nameTextView;
    this.tvTitle = idTextView;
  }
}
