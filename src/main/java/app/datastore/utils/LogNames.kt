/*
 * Aliases that let this package reach the app's logger and preferences helper.
 */
package app.datastore.utils

/** The app's log and default preferences, under the package the read report imports them from. */
typealias ClickLogger = app.ClickLogger.databinding.databinding.Logger

typealias SharedPrefsHelper = app.ClickLogger.databinding.databinding.SharedPrefsHelper
