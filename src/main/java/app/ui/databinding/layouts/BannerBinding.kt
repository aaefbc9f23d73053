package app.ui.databinding.layouts

/** The banner row's binding (layout home_banner_layout). */
typealias BannerBinding = app.ui.binding.BannerBinding2
