/*
 * Abstract data-binding holder for an edit form with a back icon, an input field, a hint, a submit
 * button and a ConstraintLayout root. A generated subclass resolves the views and hands them to
 * the constructor, which keeps five of them as public final fields so callers need no
 * findViewById.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEditBinding extends ViewDataBinding {
    public BaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView backIcon,
        android.widget.TextView labelText,
        androidx.appcompat.widget.AppCompatEditText inputEdit,
        android.widget.TextView hintText,
        com.hjq.shape.view.ShapeTextView submitButton,
        android.widget.TextView footerText,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView captionText) {
        // super must run first: ViewDataBinding records the binding component, the root view and
        // how many observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.inputEdit = inputEdit;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
    }
    public final android.widget.ImageView backIcon;
    public final androidx.appcompat.widget.AppCompatEditText inputEdit;
    public final android.widget.TextView hintText;
    public final com.hjq.shape.view.ShapeTextView submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
