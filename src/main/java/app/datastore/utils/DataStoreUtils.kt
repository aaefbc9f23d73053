package app.datastore.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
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

    // Must be assigned before any save or read call; otherwise lateinit throws.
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

        // Blocks the calling thread until the first preferences snapshot is read, so calling this
        // on the main thread stalls it for the disk read.
        runBlocking {
            dataStore.data.first { prefs ->
                // 谓词总是返回true，只读取第一份数据
                tempFloat = prefs[floatPreferencesKey(key)] ?: defValue
                true
            }
        }

        return tempFloat
    }
}
