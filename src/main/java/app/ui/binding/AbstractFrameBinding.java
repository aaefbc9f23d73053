/*
 * Base data-binding class for a layout that exposes one FrameLayout; a subclass supplies it, and
 * it is kept unchangeable in rootFrame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;

    public AbstractFrameBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout rootFrame) {
        super(bindingComponent, view, localFieldCount);
        this.rootFrame = rootFrame;
    }
}
