package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import app.widget.StatusBarPaddingLayout;

/**
 * Base binding for a layout with text inputs and shaped containers.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {

    public final ImageView back;
    public final ImageView background;
    public final ShapeConstraintLayout constraintLayout;
    public final TextView createAccount;
    public final AppCompatEditText emailAddress;
    public final ImageView facebookIcon;
    public final ShapeLinearLayout facebookLogin;
    public final TextView forgetPassword;
    public final ImageView googleIcon;
    public final ShapeLinearLayout googleLogin;
    public final ImageView imageView5;
    public final ShapeTextView next;
    public final AppCompatEditText password;
    public final TextView textView4;
    public final ShapeTextView skip;
    /** imageView5, emailAddress and password under the names the page's listeners use. */
    public final ImageView ivMask;
    public final AppCompatEditText editText1, editText2;
    /**
     * Some parameters (shapeLinearLayout, extraView, textView3, statusBarLayout, textView5) are
     * accepted but never stored, yet they still fix the argument order that subclasses must
     * follow.
     */
    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1, ImageView imageView2, ShapeConstraintLayout constraintLayout
        , TextView textView1, AppCompatEditText editText1, ShapeLinearLayout shapeLinearLayout
        , ImageView imageView3, ShapeLinearLayout linearLayout1, TextView textView2
        , ImageView imageView4, ShapeLinearLayout linearLayout2, ImageView imageView5
        , View extraView, ShapeTextView shapeTextView1, TextView textView3
        , AppCompatEditText editText2, TextView textView4, ShapeTextView shapeTextView2
        , StatusBarPaddingLayout statusBarLayout, TextView textView5
    ) {
        // The local field count goes to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = imageView1;
        this.background = imageView2;
        this.constraintLayout = constraintLayout;
        this.createAccount = textView1;
        this.emailAddress = editText1;
        this.facebookIcon = imageView3;
        this.facebookLogin = linearLayout1;
        this.forgetPassword = textView2;
        this.googleIcon = imageView4;
        this.googleLogin = linearLayout2;
        this.imageView5 = imageView5;
        this.next = shapeTextView1;
        this.password = editText2;
        this.textView4 = textView4;
        this.skip = shapeTextView2;
        this.ivMask = imageView5;
        this.editText1 = editText1;
        this.editText2 = editText2;
    }
}
