package app

/** The default preferences' helper, under the package the registration report imports it from. */
typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper
