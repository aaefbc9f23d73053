/*
 * Forwards the component, root and field count to ViewDataBinding; subclasses pass the two views
 * only to fit the constructor's signature.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeView;

/**
 * Abstract binding that discards both its divider view and its image view.
 */
public abstract class BaseShapeViewBinding extends ViewDataBinding {
  /**
   * Either view argument can be null without effect, since neither is read.
   */
  public BaseShapeViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeView dividerLine,
      final ImageView channelImageView) {
    // Neither the divider nor the image reaches a field; only the base state is stored.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
