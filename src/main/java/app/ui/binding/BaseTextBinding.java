/*
 * Abstract data-binding holder whose subclass passes in one TextView, kept as the public final
 * titleText field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public final android.widget.TextView titleText;
}
