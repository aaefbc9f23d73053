package app.logging.data.common

/** The app's log, under the package the purchase report's error logger imports it from. */
typealias Logger = app.ClickLogger.databinding.databinding.Logger
