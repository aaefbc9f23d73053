/*
 * Runs a holder's execute step in the given scope, serialized by the holder's mutex only when it
 * is enabled.
 */
package app.datastore.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun <T> executeInternal(
    holder: Coroutine<T>,
    scope: CoroutineScope
) {
    // A disabled holder runs without taking the lock, so concurrent calls may overlap.
    if (!holder.enabled) {
        holder.execute(scope)
        return
    }
    // Serialize execution through the holder's own mutex
    holder.mutex.withLock {
        holder.execute(scope)
    }
}
