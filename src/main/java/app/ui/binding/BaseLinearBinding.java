/*
 * Abstract data-binding holder that keeps only the outer LinearLayout of its layout as a public
 * final field, supplied by a subclass when it calls the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {
    public BaseLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout rootLayout,
        android.widget.TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public final android.widget.LinearLayout rootLayout;

}
