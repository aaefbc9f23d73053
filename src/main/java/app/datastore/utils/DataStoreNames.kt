/*
 * Short names over DataStoreUtils' preferences store and the androidx key factories, so the read
 * and save helpers can build typed keys and edits.
 */
package app.datastore.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// DataStoreUtils' store and keys under the names the read and save helpers use.
typealias BookReadViewModel3 = DataStoreUtils

/**
 * Read on every access, so it always returns the store DataStoreUtils holds at that moment.
 */
val dataStore: DataStore<Preferences> get() = DataStoreUtils.dataStore

fun intKey(key: String): Preferences.Key<Int> = intPreferencesKey(key)

/**
 * The same name always gives an equal key, so a read and a write under one name reach the same
 * entry.
 */
object DataStoreKeys {
    fun getLongKey(key: String): Preferences.Key<Long> = longPreferencesKey(key)
    fun getStringKey(key: String): Preferences.Key<String> = stringPreferencesKey(key)
}

/** The edit that stores [value] under [key], as saveIntData writes it. */
fun SaveIntData(key: String, value: Int): suspend (MutablePreferences) -> Unit = { it[intPreferencesKey(key)] = value }
