package app.ClickLogger.util.util

/** The app's preferences, under the package the inbox's message request imports them from. */
typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper
