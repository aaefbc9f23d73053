package app.datastore.utils

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Result goes into element of the passed holder rather than a return value; a missing key yields
 * defaultValue.
 */
suspend fun readStringData(dataStore: Ref.ObjectRef<String>, key: String, defaultValue: String) {
    dataStore.apply {
        // The predicate always matches, so only the first emitted snapshot is read
        DataStoreUtils.dataStore.data.first { preferences ->
            element = preferences[stringPreferencesKey(key)] ?: defaultValue
            true
        }
    }
}
