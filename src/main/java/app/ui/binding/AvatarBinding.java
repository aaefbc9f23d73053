package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding that keeps none of the image or text views it is given.
 */
public abstract class AvatarBinding extends ViewDataBinding {
  public static final int defaultFlag = 0x0;

  public AvatarBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RoundedImageView imageView, final TextView nameTextView,
      final TextView idTextView) {
    // The image view and both text views are discarded; only the base state is kept.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
