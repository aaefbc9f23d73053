package app.shared.ui.home.adapter.click

/** A home banner's click (BannerClickAction). */
typealias ApiUrls = app.discover.click.BannerClickAction
