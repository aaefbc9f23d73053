/*
 * Abstract data binding that exposes the root layout and the title text view of its layout as
 * final fields, each set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding2
    extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public AvatarBinding2(
      Object object, View view, int i, TextView textView0,
      ShapeableImageView imageView, ConstraintLayout rootLayout) {
    // ViewDataBinding takes i as the number of observable fields it tracks for this binding.
    super(object, view, i);
    this.rootLayout = rootLayout;
    this.titleText = textView0;
  }
}
