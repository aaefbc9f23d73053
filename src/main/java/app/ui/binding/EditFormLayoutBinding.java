/*
 * Holds the views of a form layout with three text inputs (a value, a phone number and a code), a
 * label, a hint line and a submit button. The constructor passes the setup to ViewDataBinding and
 * stores the views in final fields, so they stay fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class EditFormLayoutBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final AppCompatEditText inputEdit;
    public final TextView labelView;
    public final ShapeTextView submitView;
    public final TextView hintView;
    public final ConstraintLayout formLayout;
    public final AppCompatEditText phoneEdit;
    public final AppCompatEditText codeEdit;
    /** hintView under the name the reset page's submit listener (PasswordLoginClickListener) uses. */
    public final TextView passwordIncorrect;

    /**
     * Argument order must match the caller's exactly: three parameters are AppCompatEditText and
     * three are TextView, so two swapped views of the same type still compile but bind the wrong
     * views.
     */
    public EditFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarView, AppCompatEditText inputEdit, TextView badgeView, TextView labelView,
        ShapeTextView submitView, TextView hintView, ConstraintLayout formLayout, AppCompatEditText phoneEdit,
        AppCompatEditText codeEdit) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatarView = avatarView;
      this.inputEdit = inputEdit;
      this.labelView = labelView;
      this.submitView = submitView;
      this.hintView = hintView;
      this.formLayout = formLayout;
      this.phoneEdit = phoneEdit;
      this.codeEdit = codeEdit;
      this.passwordIncorrect = hintView;
    }
}
