package app.home.core.databinding

/** The Me page's binding (layout fragment_home_profile) under the name the page uses. */
typealias FragmentBannerBinding = app.ui.binding.AbstractMainBinding2
