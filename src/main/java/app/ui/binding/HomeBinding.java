/*
 * Abstract data-binding base that exposes a layout's views as final public fields: a
 * ShapeTextView, a Banner, several text labels and image icons, a rating bar, a
 * SmartRefreshLayout, a ShapeFrameLayout and a FrameLayout. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding first, then copies each kept view
 * argument into its field. Because the fields are final, each view reference is fixed for the life
 * of the binding and callers read them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import ratingbar.CustomerRatingBar;

public abstract class HomeBinding extends ViewDataBinding {
  public final ShapeTextView Search;

  public final Banner bannerView;

  public final TextView coinLabel;

  public final ImageView coinLeftIcon;

  public final TextView coinValue;

  public final TextView dateText;

  public final CustomerRatingBar extraIndicator;

  public final TextView extraText;

  public final ImageView indicatorIcon;

  /**
   * Typed as SmartRefreshLayout, the library's pull-to-refresh container, not as a list view.
   */
  public final SmartRefreshLayout listView;

  public final TextView loadingLabel;

  public final ImageView loadingSpinner;

  public final ShapeFrameLayout nicknameContainer;

  public final TextView participantCount;

  public final FrameLayout rankLayout;

  public HomeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeTextView Search, final Banner bannerView,
      final TextView coinLabel, final ImageView coinLeftIcon, final TextView coinValue,
      final TextView dateText, final CustomerRatingBar extraIndicator, final TextView extraText,
      final ImageView indicatorIcon, final LinearLayout infoBadge, final SmartRefreshLayout listView,
      final TextView loadingLabel, final ImageView loadingSpinner,
      final ShapeFrameLayout nicknameContainer, final TextView participantCount,
      final FrameLayout rankLayout, final TextView titleText) {
    // ViewDataBinding must be constructed before any field is assigned, and each final field must
    // be assigned exactly once in this constructor or the class will not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.Search = Search;
    this.bannerView = bannerView;
    this.coinLabel = coinLabel;
    this.coinLeftIcon = coinLeftIcon;
    this.coinValue = coinValue;
    this.dateText = dateText;
    this.extraIndicator = extraIndicator;
    this.extraText = extraText;
    this.indicatorIcon = indicatorIcon;
    this.listView = listView;
    this.loadingLabel = loadingLabel;
    this.loadingSpinner = loadingSpinner;
    this.nicknameContainer = nicknameContainer;
    this.participantCount = participantCount;
    this.rankLayout = rankLayout;
  }
}
