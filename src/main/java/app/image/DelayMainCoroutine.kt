/*
 * Waits the given milliseconds on the main dispatcher, then runs the block.
 */
package app.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.delayMain(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> Unit,
) {
    withContext(Dispatchers.Main) {
        delay(timeMillis)
    }
    // Runs back on the caller's dispatcher, because withContext has already returned.
    block()
}
