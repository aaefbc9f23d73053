/*
 * Abstract data-binding base that stores a ConstraintLayout and a ShapeTextView in final fields;
 * its constructor also takes an ImageView and a TextView, and forwards the binding component, root
 * view and local field count to ViewDataBinding before storing the two kept views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
  public static final int defaultFlag = 0x0;

  public final ShapeTextView allButton;

  public final ConstraintLayout itemCard2Layout;

  public ToolbarBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView itemCard2LayoutLeftIcon,
      final TextView itemCard2LayoutName, final ConstraintLayout itemCard2Layout,
      final ShapeTextView allButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard2Layout = itemCard2Layout;
    this.allButton = allButton;
  }
}
