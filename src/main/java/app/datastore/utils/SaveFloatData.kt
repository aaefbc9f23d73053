/*
 * Writes one float under the given preference key, suspending until DataStore's edit transaction
 * finishes.
 */
package app.datastore.utils

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey

suspend fun saveFloatData(key: String, value: Float) {
    DataStoreUtils.dataStore.edit { settings ->
        settings[floatPreferencesKey(key)] = value
    }
}
