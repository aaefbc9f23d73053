/*
 * Holds a key and a value so that invoking it with MutablePreferences, such as inside a DataStore
 * edit block, writes the string.
 */
package app.datastore.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

// 将参数转移到类字段中
class SaveStringContinuation(
    private val key: String,
    private val value: String,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val stringKey = stringPreferencesKey(key)
        // Any value already stored under this key is overwritten.
        prefs[stringKey] = value
    }
}
