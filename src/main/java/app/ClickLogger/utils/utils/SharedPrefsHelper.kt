package app.ClickLogger.utils.utils

/** The app's default SharedPreferences, as the app update check names them. */
typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper
