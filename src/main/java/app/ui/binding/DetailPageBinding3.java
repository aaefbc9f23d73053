/*
 * Holds the views of a detail-style layout for a concrete data-binding subclass, which passes
 * fifteen views after the base-class arguments. Twelve views are stored under their own names, and
 * eleven of those (all but refreshLayout) are stored again under a layout-id alias. The other
 * three are kept only as errorMessage, message and myShelfList. The class declares no variables
 * and adds no behaviour, so the subclass alone decides which view arrives in which parameter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
     * errorMessage, message and myShelfList take the followButton, dateText and titleText
     * arguments; no field carries those parameter names, so callers can reach these views only
     * here.
     */
    public final TextView errorMessage;
    public final TextView message;
    public final TextView myShelfList;
    // The same views under their layout ids, the names the callers use.
    public final LinearLayout emptyView;
    public final ImageView errorImage;
    public final LinearLayout errorView;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final ShapeTextView tvDeleteAll;
    public final ShapeTextView tvDiscoverMore;
    public final TextView tvEdit;
    public final TextView tvExit;
    public final ShapeTextView tvRetry;
    public final ShapeTextView tvSelectAll;

    /**
     * Nothing here checks the arguments, and each alias gets the same reference as its paired
     * field, so tvRetry and shareButton are one view object. A click listener set through either
     * name therefore replaces one set through the other.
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
        // Java requires the base constructor to run first; it receives the binding component, the
        // root view and the count of observable local fields.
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
        this.errorMessage = followButton;
        this.message = dateText;
        this.myShelfList = titleText;
        // From here each assignment reuses a reference already stored above, giving that view its
        // second name; refreshLayout gets none.
        this.emptyView = headerLayout;
        this.errorImage = avatarImage;
        this.errorView = bodyLayout;
        this.image = closeIcon;
        this.recyclerView = commentList;
        this.tvDeleteAll = bottomCoins;
        this.tvDiscoverMore = likeButton;
        this.tvEdit = summaryText;
        this.tvExit = statusText;
        this.tvRetry = shareButton;
        this.tvSelectAll = replyButton;
    }
}
