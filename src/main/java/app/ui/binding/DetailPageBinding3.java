package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a detail page with a header, a comment list, refresh and action buttons.
 */
public abstract class DetailPageBinding3 extends ViewDataBinding {
    public final ImageView avatarImage;
    public final LinearLayout bodyLayout;
    public final ShapeTextView bottomCoins;
    public final ImageView closeIcon;
    public final RecyclerView commentList;
    public final LinearLayout headerLayout;
    public final ShapeTextView likeButton;
    public final SmartRefreshLayout refreshLayout;
    public final ShapeTextView replyButton;
    public final ShapeTextView shareButton;
    public final TextView statusText;
    public final TextView summaryText;

    /**
     * followButton, dateText and titleText are accepted but not stored in fields.
     */
    public DetailPageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , ImageView avatarImage
        , TextView followButton
        , LinearLayout bodyLayout
        , ImageView closeIcon
        , TextView dateText
        , TextView titleText
        , RecyclerView commentList
        , SmartRefreshLayout refreshLayout
        , ShapeTextView bottomCoins
        , ShapeTextView likeButton
        , TextView summaryText
        , TextView statusText
        , ShapeTextView shareButton
        , ShapeTextView replyButton
        ) {
        // The field assignments below are independent, so their order does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bodyLayout = bodyLayout;
        this.bottomCoins = bottomCoins;
        this.closeIcon = closeIcon;
        this.commentList = commentList;
        this.headerLayout = headerLayout;
        this.likeButton = likeButton;
        this.refreshLayout = refreshLayout;
        this.replyButton = replyButton;
        this.shareButton = shareButton;
        this.statusText = statusText;
        this.summaryText = summaryText;
    }
}
