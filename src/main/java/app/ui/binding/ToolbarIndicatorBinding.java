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

/**
 * Base for a toolbar with an indicator, title views and icons.
 */
public abstract class ToolbarIndicatorBinding extends ViewDataBinding {
    public final AppCompatImageView cancelIcon;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView tvRightIcon;
    public final ShapeLinearLayout notificationLayout;
    public final IndicatorView viewPager;

    /** The pager, under the name the inbox's edit-mode observer reads. */
    public final IndicatorView actionView;
    public final MagicIndicator magicIndicator;
    public final ImageView closeNotification;
    public final ShapeTextView openNotification;
    public final ConstraintLayout titleLayout;

    /**
     * toolbarWidgetRightCustomLayout and toolbarWidgetCenter are accepted but not stored, so they
     * cannot be reached later.
     */
    public ToolbarIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView cancelIcon
        , ImageView closeNotification
        , AppCompatImageView ivBack
        , ShapeLinearLayout notificationLayout
        , ShapeTextView openNotification
        , FrameLayout toolbarWidgetRightCustomLayout
        , MagicIndicator magicIndicator
        , ConstraintLayout titleLayout
        , AppCompatImageView tvRightIcon
        , AppCompatTextView toolbarWidgetCenter
        , IndicatorView viewPager
        ) {
        // The order of the parameters, not the field names, decides which view lands where.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.ivBack = ivBack;
        this.tvRightIcon = tvRightIcon;
        this.notificationLayout = notificationLayout;
        this.viewPager = viewPager;
        this.actionView = viewPager;
        this.magicIndicator = magicIndicator;
        this.closeNotification = closeNotification;
        this.openNotification = openNotification;
        this.titleLayout = titleLayout;
    }
}
