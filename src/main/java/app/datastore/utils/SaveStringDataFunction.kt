/*
 * Suspends until the String is stored under the key in the shared DataStore.
 */
package app.datastore.utils

import androidx.datastore.preferences.core.edit

suspend fun saveSyncStringData(key: String, value: String) {
    DataStoreUtils.dataStore.edit {
        it[DataStoreKeys.getStringKey(key)] = value
    }
}
