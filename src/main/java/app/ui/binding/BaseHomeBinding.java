/*
 * Abstract data-binding holder for a home layout built from shaped linear sections, each pairing
 * an icon with a title, plus a RecyclerView and a MagicIndicator tab strip. A subclass resolves
 * the views from the inflated tree and passes them in; the constructor only stores them, so the
 * argument order at the call site decides which widget each field holds. Nothing here binds data.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeBinding extends ViewDataBinding {
    public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.hjq.shape.layout.ShapeLinearLayout topLayout,
        android.widget.ImageView topIcon,
        android.widget.TextView topTitle,
        com.hjq.shape.layout.ShapeLinearLayout middleLayout,
        com.hjq.shape.layout.ShapeLinearLayout bottomLayout,
        android.widget.ImageView bottomIcon,
        android.widget.TextView bottomTitle,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.hjq.shape.layout.ShapeLinearLayout footerLayout,
        android.widget.ImageView footerIcon,
        android.widget.TextView footerTitle,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.topIcon = topIcon;
        this.topTitle = topTitle;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        // rootLayout is the same object as bottomLayout, so both names reach one ShapeLinearLayout
        // and a change through either shows on that one view.
        this.rootLayout = bottomLayout;
        this.bottomIcon = bottomIcon;
        this.bottomTitle = bottomTitle;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerTitle = footerTitle;
        this.magicIndicator = magicIndicator;
    }
    /**
     * All view fields are final and set only in the constructor, so they keep pointing at the
     * views of this inflation for the life of the binding.
     */
    public final com.hjq.shape.layout.ShapeLinearLayout topLayout;
    public final android.widget.ImageView topIcon;
    public final android.widget.TextView topTitle;
    public final com.hjq.shape.layout.ShapeLinearLayout middleLayout;
    public final com.hjq.shape.layout.ShapeLinearLayout bottomLayout;
    public final android.widget.ImageView bottomIcon;
    public final android.widget.TextView bottomTitle;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.hjq.shape.layout.ShapeLinearLayout footerLayout;
    public final android.widget.ImageView footerIcon;
    public final android.widget.TextView footerTitle;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    // The root, as IndicatorTabsBinding names it.
    public final com.hjq.shape.layout.ShapeLinearLayout rootLayout;
}
