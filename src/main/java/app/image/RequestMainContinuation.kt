package app.image

import kotlinx.coroutines.CoroutineScope

/**
 * Runs block immediately in the caller's context, with no dispatcher switch or delay.
 */
suspend fun CoroutineScope.requestMain(block: suspend CoroutineScope.() -> Unit) {
    block()
}
