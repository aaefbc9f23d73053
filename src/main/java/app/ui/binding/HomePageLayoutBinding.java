/*
 * Abstract binding for a large page layout with header images, a rating bar, a follow button, a
 * pull-to-refresh container, two recycler lists and several text views. The constructor passes the
 * setup to ViewDataBinding and stores each view under a generic name. It then points a second set
 * of fields at the same objects, so callers using either naming share one layout. Every field is
 * final and assigned once, and a change made through one name is seen through its alias.
 */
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
    // The book detail page's (activity_book_detail) names for the same views.
    public final ImageView addLibrary;
    public final RoundedImageView ivCover;
    public final ImageView background;
    public final CustomerRatingBar ratingBar;
    public final RecyclerView tagList;
    public final TextView tvChapterOneTitle;
    public final TextView tvChapterOneContent;
    public final TextView youMayAlsoLike;
    public final RecyclerView rvSimilarLists;
    public final ImageView bookDetailTop;
    public final FrameLayout stateBg;
    public final ImageView ivChapter;
    public final ImageView share;
    public final ImageView ivBack;
    public final ImageView swipeReadIcon;
    public final ShapeTextView readNow;
    public final LayoutView bookInfo;
    public final LayoutView descriptionView;

    /**
     * The parameter list holds twenty-six views, many of the same type, so the argument order must
     * match the caller exactly; a swapped ImageView or TextView still compiles but wires the wrong
     * view.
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
      // Each alias takes the view passed in that parameter, whatever the generic name suggests:
      // addLibrary is backImage, ivBack is moreImage, share is emptyImage and readNow is
      // followButton.
      this.addLibrary = backImage;
      this.ivCover = avatarImage;
      this.background = coverImage;
      this.ratingBar = listFooter;
      this.tagList = commentList;
      // The chapter title is shown in timeText, and the chapter content in nameText.
      this.tvChapterOneTitle = timeText;
      this.tvChapterOneContent = nameText;
      this.youMayAlsoLike = shareText;
      // rvSimilarLists and tagList are feedList and commentList, so setting an adapter through
      // either name replaces the adapter seen through the other.
      this.rvSimilarLists = feedList;
      this.bookDetailTop = shareImage;
      this.stateBg = contentFrame;
      this.ivChapter = closeImage;
      this.share = emptyImage;
      this.ivBack = moreImage;
      this.swipeReadIcon = playImage;
      this.readNow = followButton;
      // bookInfo and descriptionView both refer to statusBanner, so they are one LayoutView
      // object.
      this.bookInfo = statusBanner;
      this.descriptionView = statusBanner;
    }
}
