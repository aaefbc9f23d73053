/*
 * Read-only extension properties that rename three BannerBinding views; each getter returns the
 * binding's own view.
 */
package app.discover.click

import app.ui.binding.BannerBinding

/** The hot banner row's views (layout home_banner_layout2) under the names BannerItemAdapter reads. */
val BannerBinding.bannerView get() = topBanner
val BannerBinding.indicatorText get() = bannerTitleView
val BannerBinding.indicator get() = bannerAdapter1
