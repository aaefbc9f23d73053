package app.logging.provider

/** The app's log, as the log upload names it. */
typealias AppLogger = app.ClickLogger.databinding.databinding.Logger
