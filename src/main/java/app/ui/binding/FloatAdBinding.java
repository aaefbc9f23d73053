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
 * Base of fragment_home's binding: the home page's title bar with search and gift, the refreshing
 * column list, and the floating ad.
 */
public abstract class FloatAdBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final ShapeableImageView floatImage;
    public final FrameLayout floatLayout;
    public final SvgaView floatSvga;
    public final ShapeView giftDot;
    public final ShapeImageView homeSearchIcon;
    public final ImageView ivGift;
    public final ImageView ivTitle;
    public final RecyclerView itemList;
    public final SmartRefreshLayout refreshLayout;
    public final ShapeFrameLayout searchIv;
    public final ShapeLinearLayout searchLayout;
    public final StatusBarPaddingLayout topLayout;

    public FloatAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , ShapeableImageView floatImage
        , FrameLayout floatLayout
        , SvgaView floatSvga
        , ShapeView giftDot
        , ShapeImageView homeSearchIcon
        , ImageView ivGift
        , ImageView ivTitle
        , RecyclerView itemList
        , SmartRefreshLayout refreshLayout
        , ShapeFrameLayout searchIv
        , ShapeLinearLayout searchLayout
        , StatusBarPaddingLayout topLayout
        ) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.floatImage = floatImage;
        this.floatLayout = floatLayout;
        this.floatSvga = floatSvga;
        this.giftDot = giftDot;
        this.homeSearchIcon = homeSearchIcon;
        this.ivGift = ivGift;
        this.ivTitle = ivTitle;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.searchIv = searchIv;
        this.searchLayout = searchLayout;
        this.topLayout = topLayout;
    }
}
