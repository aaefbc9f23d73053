/*
 * Abstract binding for a shaped ConstraintLayout with two shape text views and a subtitle text,
 * divided by a guideline. The constructor passes the setup to ViewDataBinding and stores every
 * view except the guideline in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeTextLayoutBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, and it cannot change once the class is initialized.
     */
    public static final int ZERO;
    public final ShapeTextView titleView;
    public final ShapeConstraintLayout contentLayout;
    public final ShapeTextView actionView;
    public final TextView subtitleView;

    static {
      ZERO = 0;
    }

    /**
     * The title, layout, action, subtitle order here must match the caller's argument order;
     * swapping titleView and actionView compiles because both are ShapeTextView.
     */
    public ShapeTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView titleView, ShapeConstraintLayout contentLayout, Guideline centerLine, ShapeTextView actionView,
        TextView subtitleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleView = titleView;
      this.contentLayout = contentLayout;
      this.actionView = actionView;
      this.subtitleView = subtitleView;
    }
}
