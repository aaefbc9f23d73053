/*
 * Adds alias fields over the eight views that BaseEditBinding receives; each alias is set once in
 * the constructor from the same arguments that are passed up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

/**
 * The binding the reset-password email page (VerifyCodeActivity, activity_reset_password_verify)
 * and its send-code listener are typed with: BaseEditBinding's views under the names they use.
 */
public abstract class FormBaseBinding extends BaseEditBinding {
    public final AppCompatEditText emailInput, usernameInput;
    public final TextView emailIncorrect, passwordInput;
    public final ShapeTextView headerView;
    public final ConstraintLayout registerView;
    public final ImageView logoView;

    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon,
            TextView labelText, AppCompatEditText inputEdit, TextView hintText, ShapeTextView submitButton,
            TextView footerText, ConstraintLayout rootLayout, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount, backIcon, labelText, inputEdit, hintText, submitButton,
                footerText, rootLayout, captionText);
        // Both input names refer to the single inputEdit view, so reads through emailInput and
        // usernameInput see the same text.
        emailInput = usernameInput = inputEdit;
        // passwordInput and emailIncorrect both hold hintText, a TextView.
        emailIncorrect = passwordInput = hintText;
        // headerView holds submitButton, registerView the root layout and logoView backIcon;
        // labelText, footerText and captionText get no alias here.
        headerView = submitButton;
        registerView = rootLayout;
        logoView = backIcon;
    }
}
