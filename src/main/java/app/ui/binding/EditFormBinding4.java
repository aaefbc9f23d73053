/*
 * Abstract binding for a form layout with two edit fields, an icon, several text views and a
 * shaped submit button, each exposed as a final field assigned once in the constructor. The
 * constructor takes its ten views in a fixed order, title, icon, label, name input, hint,
 * subtitle, submit button, phone input, tip, root, that differs from the field order, and stores
 * each argument unchanged in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class EditFormBinding4
    extends ViewDataBinding {

  public final AppCompatEditText nameInput;

  public final AppCompatEditText phoneInput;

  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView labelView;

  public final TextView hintView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView tipView;

  public final ShapeTextView submitButton;

  public EditFormBinding4(
      Object object,
      View view,
      int i,
      TextView titleView,
      ImageView iconView,
      TextView labelView,
      AppCompatEditText nameInput,
      TextView hintView,
      TextView subtitleView,
      ShapeTextView submitButton,
      AppCompatEditText phoneInput,
      TextView tipView,
      ConstraintLayout rootLayout) {
    // i goes to ViewDataBinding as the number of observable fields.
    super(object, view, i);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.tipView = tipView;
    this.submitButton = submitButton;
  }
}
