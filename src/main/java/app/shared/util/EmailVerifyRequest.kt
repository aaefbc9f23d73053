package app.shared.util

/** The app's log as the Google Play ready check names it. */
typealias EmailVerifyRequest = app.ClickLogger.databinding.databinding.Logger
