/*
 * Abstract data-binding base whose constructor only forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public FrameBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
