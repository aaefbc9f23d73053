/*
 * Holds the named views of a dialog layout for subclasses such as GuideBindingImpl, which find the
 * views and pass them in. inflate goes through DataBindingUtil, so it returns the concrete binding
 * registered for that layout, typed as this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;
    public final com.hjq.shape.view.ShapeTextView confirmButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.hjq.shape.view.ShapeTextView cancelButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /** Inflates coins_and_bonus_dialog (CoinsBonusDialog) into its binding, the way a binding class's inflate does. */
    public static HeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalvidor.stories.R.layout.coins_and_bonus_dialog, root, attachToRoot);
    }

    /**
     * subtitleView comes before titleView in this parameter list, so callers must pass them in
     * that order to land in the right fields.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.layout.ShapeConstraintLayout rootLayout
        , com.hjq.shape.view.ShapeTextView confirmButton, androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView subtitleView, android.widget.TextView titleView
        , com.hjq.shape.view.ShapeTextView cancelButton) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cancelButton = cancelButton;
    }

}
