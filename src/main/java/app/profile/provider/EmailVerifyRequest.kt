package app.profile.provider

/** The app's log as the Google Play missed-order check names it. */
typealias EmailVerifyRequest = app.ClickLogger.databinding.databinding.Logger
