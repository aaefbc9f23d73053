package app.storage.utils

import android.content.SharedPreferences
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils

/** The JSON stored under [key] parsed as [type] (StringUtils.getObject). */
fun <T> getObject(prefs: SharedPreferences, key: String, default: String, logPrefix: String, type: Class<T>): T? =
    StringUtils.getObject(prefs, key, default, logPrefix, type)
