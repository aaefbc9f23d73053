package app.util.common

/** The log, as the reader view model names it for its download messages. */
typealias DebugLog = app.ClickLogger.databinding.databinding.Logger
