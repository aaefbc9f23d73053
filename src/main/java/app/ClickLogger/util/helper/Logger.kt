package app.ClickLogger.util.helper

/** The app's logger, under the package the inbox list imports it from. */
typealias Logger = app.ClickLogger.databinding.databinding.Logger
