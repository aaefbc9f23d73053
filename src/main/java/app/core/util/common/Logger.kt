package app.core.util.common

/** The app's log (app.ClickLogger.databinding.databinding.Logger), as the settings page names it. */
typealias Logger = app.ClickLogger.databinding.databinding.Logger
