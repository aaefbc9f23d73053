/*
 * Abstract base for a toolbar with a pager indicator that stores the views a concrete subclass
 * passes in. Of the eleven constructor views, nine are kept under their own names and again under
 * the alias names callers read; indicatorView gets two aliases, viewPager and actionView.
 * toolbarWidgetRightCustomLayout and toolbarWidgetCenter are accepted but kept in no field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.binding.IndicatorView;

public abstract class ToolbarIndicatorBinding extends ViewDataBinding {
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final ShapeLinearLayout indicatorContainer;
    /**
     * IndicatorView comes from this same package; the one instance is reachable as indicatorView,
     * viewPager and actionView.
     */
    public final IndicatorView indicatorView;
    public final MagicIndicator magicIndicator;
    public final ImageView titleImage;
    public final ShapeTextView toolbarTitleShape;
    public final ConstraintLayout toolbarView;
    // The same views under their layout ids, the names the callers use.
    public final AppCompatImageView cancelIcon;
    public final ImageView closeNotification;
    public final AppCompatImageView ivBack;
    public final ShapeLinearLayout notificationLayout;
    public final ShapeTextView openNotification;
    public final ConstraintLayout titleLayout;
    public final AppCompatImageView tvRightIcon;
    public final IndicatorView viewPager;

    /** The pager, under the name the inbox's edit-mode observer reads. */
    public final IndicatorView actionView;

    /**
     * Parameter order is the contract for subclasses. Three AppCompatImageViews share a type, so
     * swapping imageView2, imageView3 or imageView4 compiles and silently changes which view
     * cancelIcon, ivBack and tvRightIcon reach.
     */
    public ToolbarIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView2
        , ImageView titleImage
        , AppCompatImageView imageView3
        , ShapeLinearLayout indicatorContainer
        , ShapeTextView toolbarTitleShape
        , FrameLayout toolbarWidgetRightCustomLayout
        , MagicIndicator magicIndicator
        , ConstraintLayout toolbarView
        , AppCompatImageView imageView4
        , AppCompatTextView toolbarWidgetCenter
        , IndicatorView indicatorView
        ) {
        // The base constructor runs first, then the fields named after the parameters, then the
        // aliases, all of which reuse the same references.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.indicatorContainer = indicatorContainer;
        this.indicatorView = indicatorView;
        this.magicIndicator = magicIndicator;
        this.titleImage = titleImage;
        this.toolbarTitleShape = toolbarTitleShape;
        this.toolbarView = toolbarView;
        // Each alias shares its view with a field above, so a listener set through ivBack replaces
        // one set through imageView3.
        this.cancelIcon = imageView2;
        this.closeNotification = titleImage;
        this.ivBack = imageView3;
        this.notificationLayout = indicatorContainer;
        this.openNotification = toolbarTitleShape;
        this.titleLayout = toolbarView;
        this.tvRightIcon = imageView4;
        this.viewPager = indicatorView;
        this.actionView = indicatorView;
    }
}
