package app.api

/** A loading state for the screen: [isShow] shows the loading dialog, false dismisses it. */
class LoadingConfig(@JvmField val isShow: Boolean)
