/*
 * Aliases the JSON helper and exposes the preference singleton under this package.
 */
package app.common.util

import app.ClickLogger.databinding.databinding.SharedPrefsHelper as Prefs

/** The app's JSON helper under the name the config request (login CacheViewModel) imports. */
typealias JsonUtils = app.ClickLogger.databinding.databinding.JsonUtils

/** The app's preferences, as the config request stores the config and its key in them. */
object SharedPrefsHelper {
    /**
     * Looked up with getInstance on every read; nothing is held here.
     */
    val prefs: Prefs get() = Prefs.getInstance()
}
