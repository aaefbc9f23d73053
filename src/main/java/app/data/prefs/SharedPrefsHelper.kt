package app.data.prefs

/** The app's preferences, as the reader's setting menu names them. */
typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper
