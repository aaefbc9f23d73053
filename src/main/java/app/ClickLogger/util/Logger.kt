package app.ClickLogger.util

/** The app's logger under the name ImageLoader imports. */
typealias Logger = app.ClickLogger.databinding.databinding.Logger
