/*
 * Reads one boolean from the shared preferences DataStore and hands it back through a mutable Ref
 * holder instead of a return value.
 */
package app.datastore.utils

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

object ReadBooleanContinuation {
    // 读取数据方法（异步协程）
    suspend fun read(result: Ref.BooleanRef, key: String, default: Boolean) {
        // first() suspends until the current preferences snapshot arrives, then stops collecting.
        val preferences = BookReadViewModel3.dataStore.data.first()
        val booleanKey = booleanPreferencesKey(key)
        // A missing key gives null, which becomes default.
        val existingValue = preferences[booleanKey]

        // 设置返回值
        result.element = existingValue ?: default
    }
}
