/*
 * One shared instance, whose context stays null until a caller assigns it.
 */
package storage

import android.content.Context

/** Holds the application context the preferences are opened with. */
class AppPreferences {
    var context: Context? = null

    companion object {
        @JvmStatic
        val instance = AppPreferences()
    }
}
