package app.home.banner.event

import app.home.core.feature.viewmodel.BookReadViewModel3
import app.ui.binding.AbstractMainBinding2
import homepage.column.BannerAdapter2

/** The Me page's banner indicator (id indicator). */
val AbstractMainBinding2.ldView: BannerAdapter2 get() = indicator

/** The page's own view model. */
val MineFragment.mViewModel: BookReadViewModel3 get() = viewModel

/** The banners to show. */
val BookReadViewModel3.bannerLiveData get() = listLiveData

/** The inbox dot follows the unread count; the settings row's click. */
typealias BindingAdapters = InboxDotObserver
typealias AnalyticsTracker = SettingsClickListener
