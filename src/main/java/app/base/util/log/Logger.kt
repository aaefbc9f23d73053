package app.base.util.log

/** The app's logger, under the package the pass-card list's error handler imports it from. */
typealias Logger = app.ClickLogger.databinding.databinding.Logger
