/*
 * Keeps one SharedPreferences opened by init. prefs is null before init and is replaced by each
 * later call. FILE opens a private file named after the package.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The app's key-value file: a file of its own (FILE) or the default shared preferences (DEFAULT). */
object Preferences {
    enum class Mode { FILE, DEFAULT }

    var prefs: SharedPreferences? = null
        private set

    @JvmStatic
    fun init(context: Context, mode: Mode) {
        prefs = when (mode) {
            Mode.FILE -> context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            Mode.DEFAULT -> PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
