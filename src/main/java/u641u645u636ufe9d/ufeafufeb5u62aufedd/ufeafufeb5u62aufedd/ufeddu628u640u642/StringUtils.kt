/*
 * Java-static helpers for string resources, string builders seeded with text, and JSON objects
 * kept in SharedPreferences.
 */
package u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642

import android.content.SharedPreferences
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.Logger

object StringUtils {
    /** The string resource [id] in the app's locale. */
    @JvmStatic
    fun getString(id: Int): String = app.image.getString(id)

    /** A builder holding [start], for the caller to append to. */
    @JvmStatic
    fun startBuilder(start: String): StringBuilder = StringBuilder(start)

    /**
     * The JSON stored under [key] (or [default]) parsed as [type], logged after [logPrefix]; null
     * when nothing parses.
     */
    @JvmStatic
    fun <T> getObject(prefs: SharedPreferences, key: String, default: String, logPrefix: String, type: Class<T>): T? {
        // The default applies only when key is absent; a stored value is used as it is.
        val json = prefs.getString(key, default)
        // Logged before parsing, so the raw text appears even when it does not parse.
        Logger.log("$logPrefix$json")
        return JsonUtils.fromJson(json, type)
    }
}
