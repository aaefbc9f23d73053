/*
 * Abstract data binding that exposes the root ConstraintLayout of its layout; the constructor
 * forwards the component, root view and field count i to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoverBinding
    extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public CoverBinding(
      Object object, View view, int i, TextView textView,
      RoundedImageView imageView, ConstraintLayout rootLayout) {
    super(object, view, i);
    this.rootLayout = rootLayout;
  }
}
