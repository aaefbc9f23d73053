/*
 * A base binding for a form layout that stores each of its views twice, once under a generic field
 * name and once under the layout id name callers use. The constructor's parameter order fixes
 * which view lands in each pair, and both names in a pair always refer to the same object.
 * Subclasses must supply all twenty view arguments in this order, including the five that are only
 * accepted.
 */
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

    /**
     * Each generic field takes the parameter of the same name.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * The ShapeConstraintLayout has only this generic name; no layout id field holds it.
     */
    public final ShapeConstraintLayout constraintLayout;
    public final TextView textView1;
    /**
     * editText1 and editText2 are the two text inputs, exposed again as emailAddress and password.
     */
    public final AppCompatEditText editText1;
    public final ImageView imageView3;
    public final ShapeLinearLayout linearLayout1;
    public final TextView textView2;
    public final ImageView imageView4;
    public final ShapeLinearLayout linearLayout2;
    public final ImageView imageView5;
    public final ShapeTextView shapeTextView1;
    public final AppCompatEditText editText2;
    /**
     * textView4 likewise has no second name, so callers reach it only here.
     */
    public final TextView textView4;
    public final ShapeTextView shapeTextView2;
    // The same views under their layout ids, the names the callers use.
    public final ImageView back;
    public final ImageView background;
    public final TextView createAccount;
    public final AppCompatEditText emailAddress;
    public final ImageView facebookIcon;
    public final ShapeLinearLayout facebookLogin;
    public final TextView forgetPassword;
    public final ImageView googleIcon;
    public final ShapeLinearLayout googleLogin;
    public final ShapeTextView next;
    public final AppCompatEditText password;
    public final ShapeTextView skip;
    /** imageView5 under the name the page's listeners use. */
    public final ImageView ivMask;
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
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.constraintLayout = constraintLayout;
        this.textView1 = textView1;
        this.editText1 = editText1;
        this.imageView3 = imageView3;
        this.linearLayout1 = linearLayout1;
        this.textView2 = textView2;
        this.imageView4 = imageView4;
        this.linearLayout2 = linearLayout2;
        this.imageView5 = imageView5;
        this.shapeTextView1 = shapeTextView1;
        this.editText2 = editText2;
        this.textView4 = textView4;
        this.shapeTextView2 = shapeTextView2;
        // back holds the first view argument, imageView1; the assignments below follow the generic
        // fields in the same order.
        this.back = imageView1;
        this.background = imageView2;
        this.createAccount = textView1;
        // emailAddress and password are the same AppCompatEditText objects as editText1 and
        // editText2, so text read through either name is identical.
        this.emailAddress = editText1;
        this.facebookIcon = imageView3;
        this.facebookLogin = linearLayout1;
        this.forgetPassword = textView2;
        this.googleIcon = imageView4;
        this.googleLogin = linearLayout2;
        // next and skip are the two ShapeTextView arguments in argument order: shapeTextView1
        // first, then shapeTextView2.
        this.next = shapeTextView1;
        this.password = editText2;
        this.skip = shapeTextView2;
        this.ivMask = imageView5;
    }
}
