/*
 * Abstract data-binding holder for a layout whose root is a ConstraintLayout containing one image
 * view. The constructor passes the binding setup to ViewDataBinding and keeps both views in final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;

    public ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView iconView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.iconView = iconView;
    }
}
