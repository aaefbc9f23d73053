/*
 * Passes all five arguments unchanged to StringUtils.getObject and returns its result. The result
 * type is nullable, so callers must handle null.
 */
package com.toolkit.base.util.helper

import android.content.SharedPreferences
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils

/** A JSON object cached in preferences under key (StringUtils.getObject). */
object ConfigHolder {
    fun <T> loadFromCache(prefs: SharedPreferences, key: String, default: String, logPrefix: String, type: Class<T>): T? =
        StringUtils.getObject(prefs, key, default, logPrefix, type)
}
