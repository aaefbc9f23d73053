package app.ClickLogger.logging

/** The app's log (app.ClickLogger.databinding.databinding.Logger) under the name callers import it by. */
typealias Logger = app.ClickLogger.databinding.databinding.Logger
