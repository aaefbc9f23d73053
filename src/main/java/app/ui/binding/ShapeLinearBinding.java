/*
 * Abstract binding holding two shape text views and a shaped linear layout. The constructor passes
 * the setup to ViewDataBinding and stores the views; its parameter order is title, layout, action,
 * which differs from the field order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeLinearBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static initializer when the class loads.
     */
    public static final int NO_ID;
    public final ShapeTextView titleView;
    public final ShapeTextView actionView;
    public final ShapeLinearLayout contentLayout;

    static {
      NO_ID = 0;
    }

    public ShapeLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView titleView, ShapeLinearLayout contentLayout, ShapeTextView actionView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleView = titleView;
      this.contentLayout = contentLayout;
      this.actionView = actionView;
    }

}
