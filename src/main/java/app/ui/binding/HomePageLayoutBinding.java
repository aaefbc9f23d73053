package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.menu.LayoutView;
import app.widget.StatusBarPaddingLayout;
import ratingbar.CustomerRatingBar;

/**
 * Binding base for the home page. It stores 21 of the 27 views passed in. The header frame, label,
 * scroll view, check layout and loading layout are accepted but not kept.
 */
public abstract class HomePageLayoutBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView coverImage;
    public final ImageView shareImage;
    public final LayoutView statusBanner;
    public final TextView titleText;
    public final ImageView moreImage;
    public final ImageView closeImage;
    public final RoundedImageView avatarImage;
    public final CustomerRatingBar listFooter;
    public final ShapeTextView followButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView feedList;
    public final ImageView emptyImage;
    public final FrameLayout contentFrame;
    public final ImageView playImage;
    public final RecyclerView commentList;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView likeText;
    public final TextView shareText;

    /**
     * The parameter order has to match what concrete subclasses pass in. A stored field and a
     * dropped parameter can sit next to each other, so reordering one shifts every later view into
     * the wrong field.
     */
    public HomePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
        ImageView coverImage, ImageView shareImage, LayoutView statusBanner, TextView titleText,
        FrameLayout headerFrame, TextView labelText, ImageView moreImage, ImageView closeImage,
        RoundedImageView avatarImage, NestedScrollView scrollView, CustomerRatingBar listFooter,
        ShapeTextView followButton, SmartRefreshLayout refreshLayout, RecyclerView feedList, ImageView emptyImage,
        FrameLayout contentFrame, ShapeFrameLayout checkLayout, ImageView playImage, RecyclerView commentList,
        StatusBarPaddingLayout loadingLayout, TextView nameText, TextView timeText, TextView countText,
        TextView likeText, TextView shareText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backImage = backImage;
      this.coverImage = coverImage;
      this.shareImage = shareImage;
      this.statusBanner = statusBanner;
      this.titleText = titleText;
      this.moreImage = moreImage;
      this.closeImage = closeImage;
      this.avatarImage = avatarImage;
      this.listFooter = listFooter;
      this.followButton = followButton;
      this.refreshLayout = refreshLayout;
      this.feedList = feedList;
      this.emptyImage = emptyImage;
      this.contentFrame = contentFrame;
      this.playImage = playImage;
      this.commentList = commentList;
      this.nameText = nameText;
      this.timeText = timeText;
      this.countText = countText;
      this.likeText = likeText;
      this.shareText = shareText;
    }
}
