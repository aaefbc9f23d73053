package app.log.core.util

/** The app's log (app.ClickLogger.databinding.databinding.Logger). */
typealias Logger = app.ClickLogger.databinding.databinding.Logger
