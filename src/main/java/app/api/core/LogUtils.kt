package app.api.core

/** The app's log as the Google Play order and pay-log steps name it. */
typealias LogUtils = app.ClickLogger.databinding.databinding.Logger
