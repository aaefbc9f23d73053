/*
 * Abstract data-binding base that keeps item views as final public fields, each assigned once in
 * the constructor after ViewDataBinding's own setup runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {

    /**
     * Each field holds whatever view the subclass passed; none is checked for null.
     */
    public final ImageView mIconView;
    public final ShapeTextView mActionButton;
    public final ShapeTextView mSecondaryButton;
    public final TextView mTitleView;
    public final ConstraintLayout mContentLayout;
    public final TextView mSubtitleView;
    // The root, as SettingsItemBinding names it.
    public final ConstraintLayout rootLayout;

    public ItemBaseBinding(Object component, View view, int flag, ImageView iconView,
            TextView actionButton, ShapeTextView secondaryButton, ShapeTextView titleView,
            TextView contentLayout, TextView descriptionView, ConstraintLayout subtitleLayout,
            TextView subtitleView) {
        super(component, view, flag);
        mIconView = iconView;
        mActionButton = secondaryButton;
        mSecondaryButton = titleView;
        mTitleView = contentLayout;
        mContentLayout = subtitleLayout;
        // rootLayout and mContentLayout hold the same ConstraintLayout argument, so a change made
        // through one is visible through the other.
        this.rootLayout = mContentLayout;
        mSubtitleView = subtitleView;
    }
}
