/*
 * A base binding for a form with three edit fields, a login button and a ConstraintLayout. Several
 * views are stored again under the names other pages use, so one view can sit behind up to three
 * fields. Two TextView arguments are dropped, and subclasses must still pass them in place.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Field order differs from constructor order; the arguments decide which view each field holds.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
   public final AppCompatEditText code;
   public final TextView forgotPassword;
   public final ShapeTextView loginButton;
   public final ImageView logo;
   public final ConstraintLayout loginLayout;
   public final AppCompatEditText password;
   public final TextView registerButton;
   public final TextView subTitle;
   public final AppCompatEditText username;
   // The root, as ProfileEditBinding names it.
   public final ConstraintLayout formLayout;
   /** The views under the names the create-account page's listeners (LoginClickListener3) use. */
   public final AppCompatEditText passwordInput, codeInput, usernameInput;
   public final TextView emailIncorrect, passwordIncorrect;

   /**
    * subTitle, textView and the first TextView parameters differ: subTitle and textView are never
    * stored, and the field subTitle gets the argument named text.
    */
   public LoginFormBinding(Object localObject, View localView, int localInt, ImageView imageView, AppCompatEditText editText2, TextView subTitle, AppCompatEditText editText3, TextView text, TextView textView, TextView registerButton, ShapeTextView shapeTextView, TextView forgotPassword, ConstraintLayout constraintLayout, AppCompatEditText editText4) {
      super(localObject, localView, localInt);
      this.logo = imageView;
      this.username = editText2;
      this.password = editText3;
      this.subTitle = text;
      this.registerButton = registerButton;
      this.loginButton = shapeTextView;
      this.forgotPassword = forgotPassword;
      // The final AppCompatEditText argument becomes code; it comes after the ConstraintLayout.
      this.loginLayout = constraintLayout;
      // loginLayout here is the field set just above, not a parameter, so formLayout and
      // loginLayout hold the same view; this line must stay after that assignment.
      this.formLayout = loginLayout;
      this.code = editText4;
      // The aliases reuse the same arguments: passwordInput is editText3, codeInput is editText4
      // and usernameInput is editText2.
      this.passwordInput = editText3;
      this.codeInput = editText4;
      this.usernameInput = editText2;
      // emailIncorrect is the text argument, like subTitle, and passwordIncorrect is
      // forgotPassword, so each pair shares one view.
      this.emailIncorrect = text;
      this.passwordIncorrect = forgotPassword;
   }
}
