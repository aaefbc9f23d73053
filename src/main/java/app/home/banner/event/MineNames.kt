/*
 * Extension names over MineFragment's view model: mViewModel is the fragment's viewModel, and
 * bannerLiveData is that model's listLiveData.
 */
package app.home.banner.event

import app.home.core.feature.viewmodel.BookReadViewModel3

/** The page's own view model. */
val MineFragment.mViewModel: BookReadViewModel3 get() = viewModel

/** The banners to show. */
val BookReadViewModel3.bannerLiveData get() = listLiveData

/** The inbox dot follows the unread count; the settings row's click. */
typealias BindingAdapters = InboxDotObserver
typealias AnalyticsTracker = SettingsClickListener
