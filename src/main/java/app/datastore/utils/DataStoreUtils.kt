/*
 * Persists and reads typed preference values through the single DataStore held in DataStoreUtils.
 * The typed get and put choose the key kind from the runtime type of the default or value.
 * readFloatData, get, put and clear block the calling thread with runBlocking until the store
 * answers, while saveIntData suspends instead.
 */
package app.datastore.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

//使用preferencesDataStore(PreferencesStore)
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "wow_data_store",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()) // 用IO线程来写
)

object DataStoreUtils {

    // Must be assigned before any member below runs; reading it unassigned throws
    // UninitializedPropertyAccessException.
    lateinit var dataStore: DataStore<Preferences>

    //储存数据
    suspend fun saveIntData(key: String, value: Int) {
        dataStore.edit { prefs ->
            prefs[intPreferencesKey(key)] = value
        }
    }

    //读取float数据
    fun readFloatData(key: String, defValue: Float): Float {
        var tempFloat: Float = defValue

        runBlocking {
            // first takes the earliest emission, the current stored snapshot, so nothing waits for
            // a later change.
            dataStore.data.first { prefs ->
                // 谓词总是返回true，只读取第一份数据
                tempFloat = prefs[floatPreferencesKey(key)] ?: defValue
                true
            }
        }

        // Still defValue when the key is absent.
        return tempFloat
    }

    /** Reads the key as the type of the default, blocking like readFloatData. */
    fun <T> get(key: String, defValue: T): T = runBlocking { dataStore.data.first()[keyOf(key, defValue)] ?: defValue }

    fun <T> put(key: String, value: T) {
        // The edit completes before put returns, so a following get sees the new value.
        runBlocking { dataStore.edit { it[keyOf(key, value)] = value } }
    }

    fun clear() {
        // Removes every key in this store, whatever its type.
        runBlocking { dataStore.edit { it.clear() } }
    }

    // keyOf("n", 3L) gives longPreferencesKey("n"), keyOf("n", true) gives a boolean key, and any
    // value that is not Int, Long, Boolean or Float gets a string key.
    @Suppress("UNCHECKED_CAST")
    private fun <T> keyOf(key: String, value: T): Preferences.Key<T> = when (value) {
        is Int -> intPreferencesKey(key)
        is Long -> longPreferencesKey(key)
        is Boolean -> booleanPreferencesKey(key)
        is Float -> floatPreferencesKey(key)
        else -> stringPreferencesKey(key)
    } as Preferences.Key<T>
}
