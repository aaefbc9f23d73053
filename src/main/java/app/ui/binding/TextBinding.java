/*
 * Declares a string field and an abstract setText, leaving it to a subclass to decide how the
 * value reaches its views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public java.lang.String text;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(java.lang.String Text);
}
