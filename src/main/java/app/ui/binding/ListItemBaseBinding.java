/*
 * Abstract data-binding base for a list item that holds six views as final public fields, assigned
 * once in the constructor from the arguments a subclass passes up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final ShapeTextView mTitleView;
    public final ImageView mIconView;
    public final LinearLayout mContentLayout;
    public final ImageView mCoverView;
    public final ImageView mArrowView;
    public final FrameLayout mExtraLayout;

    public ListItemBaseBinding(Object component, View view, int flag, ShapeLinearLayout layout,
            ShapeTextView titleView, TextView iconView, ImageView contentLayout,
            LinearLayout coverView, ImageView arrowView, ImageView extraText,
            TextView labelView, FrameLayout extraLayout) {
        // The super call runs first, so these fields are still unset while ViewDataBinding's
        // constructor executes.
        super(component, view, flag);
        mTitleView = titleView;
        mIconView = contentLayout;
        mContentLayout = coverView;
        mCoverView = arrowView;
        mArrowView = extraText;
        mExtraLayout = extraLayout;
    }
}
