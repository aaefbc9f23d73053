/*
 * Suspends until the Long is stored under the key in the DataStore.
 */
package app.datastore.utils

import androidx.datastore.preferences.core.edit

suspend fun saveSyncLongData(key: String, value: Long) {
    DataStoreUtils.dataStore.edit {
        it[DataStoreKeys.getLongKey(key)] = value
    }
}
