/*
 * A base binding for a page with a refreshing list, a floating image slot and a top bar. It stores
 * thirteen views under generic names and eight of them again under layout id names. Only the
 * constructor's parameter order decides which view each field holds, so a subclass must pass its
 * views in exactly that order.
 */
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

import app.widget.StatusBarPaddingLayout;
import widget.SvgaView;

/**
 * Base with twelve public views for a page with a refreshing list, tabs and a status bar padding
 * layout.
 */
public abstract class FloatAdBinding extends ViewDataBinding {
    public final FrameLayout customContent;
    public final ShapeLinearLayout customTabs;
    public final ShapeFrameLayout flowContainer;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView image;
    public final RecyclerView itemList;
    /**
     * itemList, refreshLayout, floatSvga, homeSearchIcon and topLayout have no second name; only
     * these fields reach them.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ShapeView shapeView;
    public final ShapeableImageView shapeableImage;
    public final SvgaView floatSvga;
    public final ShapeImageView homeSearchIcon;
    public final StatusBarPaddingLayout topLayout;
    // The same views under their layout ids, the names the callers use.
    public final ImageView closeIcon;
    public final ShapeableImageView floatImage;
    public final FrameLayout floatLayout;
    public final ShapeView giftDot;
    public final ImageView ivGift;
    public final ImageView ivTitle;
    public final ShapeFrameLayout searchIv;
    public final ShapeLinearLayout searchLayout;

    /**
     * Thirteen views follow the three base arguments; subclasses must match this order, not the
     * order of the field declarations.
     */
    public FloatAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ShapeableImageView shapeableImage
        , FrameLayout customContent
        , SvgaView floatSvga
        , ShapeView shapeView
        , ShapeImageView closeIcon
        , ImageView iconLeft
        , ImageView iconRight
        , RecyclerView itemList
        , SmartRefreshLayout refreshLayout
        , ShapeFrameLayout flowContainer
        , ShapeLinearLayout customTabs
        , StatusBarPaddingLayout topLayout
        ) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each generic field takes the parameter of the same name, except homeSearchIcon.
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
        this.floatSvga = floatSvga;
        // homeSearchIcon takes the parameter named closeIcon, a ShapeImageView, while the
        // closeIcon field below takes image.
        this.homeSearchIcon = closeIcon;
        this.topLayout = topLayout;
        // The layout id names alias generic fields: closeIcon is image, floatImage is
        // shapeableImage, floatLayout is customContent, giftDot is shapeView, ivGift is iconLeft,
        // ivTitle is iconRight, searchIv is flowContainer and searchLayout is customTabs.
        this.closeIcon = image;
        this.floatImage = shapeableImage;
        this.floatLayout = customContent;
        this.giftDot = shapeView;
        this.ivGift = iconLeft;
        this.ivTitle = iconRight;
        this.searchIv = flowContainer;
        this.searchLayout = customTabs;
    }
}
