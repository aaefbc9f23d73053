/*
 * Abstract binding for a shaped linear layout with a shape title view, two text views and an
 * image. The static inflate method creates an instance from a fixed layout resource through
 * DataBindingUtil, which selects the concrete binding class. The constructor assigns the final
 * view fields once, and they stay fixed afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeLinearImageBinding extends ViewDataBinding {
    /**
     * Set to 0 by the static initializer and final afterwards.
     */
    public static final int NO_ID;
    public final ShapeTextView titleView;
    public final ShapeLinearLayout contentLayout;
    public final TextView titleText;
    public final ImageView moreImage;
    public final TextView subtitleView;

    static {
      NO_ID = 0;
    }

    public ShapeLinearImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView titleView, ShapeLinearLayout contentLayout, TextView titleText, ImageView moreImage,
        TextView subtitleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleView = titleView;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.moreImage = moreImage;
      this.subtitleView = subtitleView;
    }

    /** Inflates layout_top_up_success through the app's binding mapper. */
    public static ShapeLinearImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is checked against ShapeLinearImageBinding when it is returned, so a
        // layout that maps to another binding class throws ClassCastException. With attachToRoot
        // false the view takes root's layout params but is not added to root.
        return DataBindingUtil.inflate(inflater, com.dalvidor.stories.R.layout.layout_top_up_success, root, attachToRoot);
    }
}
