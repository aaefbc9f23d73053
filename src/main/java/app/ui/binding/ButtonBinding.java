/*
 * Abstract data-binding base for a layout with two ShapeTextView buttons and a title TextView; the
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then stores the three views in final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ButtonBinding extends ViewDataBinding {
  public static final int defaultFlag = 0x0;

  public final ShapeTextView buyButton;

  public final ShapeTextView cancelButton;

  public final TextView titleTextView;

  public ButtonBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeTextView buyButton, final ShapeTextView cancelButton,
      final TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.titleTextView = titleTextView;
  }
}
