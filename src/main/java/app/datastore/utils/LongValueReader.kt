/*
 * Copies one long preference into a shared LongRef, using the default when the key is absent.
 */
package app.datastore.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

class LongValueReader(
    private val ref: Ref.LongRef,
    private val key: String,
    private val defaultValue: Long
) {

    fun read(preferences: Preferences): Boolean {
        ref.element = preferences[longPreferencesKey(key)] ?: defaultValue
        // Always true, so as a predicate for Flow.first it accepts the first emitted preferences.
        return true
    }
}
