/*
 * Reads one int preference from dataStore into a caller-supplied ref, using a default when the key
 * is absent.
 */
package app.datastore.utils

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun readIntData(dataRef: Ref.IntRef, key: String, defVal: Int): Preferences {
    // The always-true predicate makes first return the current snapshot, and dataRef is filled as
    // a side effect.
    return dataStore.data.first {
        dataRef.element = it[intKey(key)] ?: defVal
        true
    }
}
