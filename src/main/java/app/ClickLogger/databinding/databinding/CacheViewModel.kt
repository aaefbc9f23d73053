/*
 * Returns the single SharedPrefsHelper instance over the default preferences.
 */
package app.ClickLogger.databinding.databinding

/** The default preferences, as the advertising-id step names them. */
object CacheViewModel {
    fun get(): SharedPrefsHelper = SharedPrefsHelper.getInstance()
}
