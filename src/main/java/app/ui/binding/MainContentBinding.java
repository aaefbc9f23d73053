package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.widget.SecureSwitchLayout;
import app.widget.StatusBarPaddingLayout;

/**
 * Base with twelve public views for a page with a refreshing list, tabs and a status bar padding
 * layout.
 */
public abstract class MainContentBinding extends ViewDataBinding {
    public final ShapeImageView closeIcon;
    public final FrameLayout customContent;
    public final ShapeLinearLayout customTabs;
    public final ShapeFrameLayout flowContainer;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView image;
    public final RecyclerView itemList;
    public final SmartRefreshLayout refreshLayout;
    public final ShapeView shapeView;
    public final ShapeableImageView shapeableImage;
    public final StatusBarPaddingLayout statusBarPaddingLayout;

    /**
     * secureSwitchLayout is accepted but not stored, so no field exposes it.
     */
    public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ShapeableImageView shapeableImage
        , FrameLayout customContent
        , StatusBarPaddingLayout statusBarPaddingLayout
        , ShapeView shapeView
        , ShapeImageView closeIcon
        , ImageView iconLeft
        , ImageView iconRight
        , RecyclerView itemList
        , SmartRefreshLayout refreshLayout
        , ShapeFrameLayout flowContainer
        , ShapeLinearLayout customTabs
        , SecureSwitchLayout secureSwitchLayout
        ) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.customContent = customContent;
        this.customTabs = customTabs;
        this.flowContainer = flowContainer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.image = image;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.shapeView = shapeView;
        this.shapeableImage = shapeableImage;
        this.statusBarPaddingLayout = statusBarPaddingLayout;
    }
}
