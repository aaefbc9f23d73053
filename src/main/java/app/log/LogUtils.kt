package app.log

/** The app's log (app.ClickLogger.databinding.databinding.Logger), as the clear-cache job names it. */
typealias LogUtils = app.ClickLogger.databinding.databinding.Logger
