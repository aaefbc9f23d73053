/*
 * Abstract data-binding base that keeps a Banner, a BannerAdapter2 and a title TextView in final
 * public fields, set once by the constructor after ViewDataBinding has received the binding
 * component, root view and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import homepage.column.BannerAdapter2;

public abstract class BannerBinding extends ViewDataBinding {
  public static final int defaultFlag = 0x0;

  public final Banner topBanner;

  public final BannerAdapter2 bannerAdapter1;

  public final TextView bannerTitleView;

  public BannerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Banner topBanner, final BannerAdapter2 bannerAdapter1,
      final TextView bannerTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBanner = topBanner;
    this.bannerAdapter1 = bannerAdapter1;
    this.bannerTitleView = bannerTitleView;
  }
}
