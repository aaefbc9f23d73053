/*
 * Suspends until the shared DataStore applies one edit, built by SaveIntData from the given string
 * and int.
 */
package app.datastore.utils

import androidx.datastore.preferences.core.edit

class AutoUnlockSuspend(private val string: String, private val int: Int ) {

    suspend operator fun invoke() {
        DataStoreUtils.dataStore.edit(SaveIntData(string, int))
    }
}
