package app.image

import kotlinx.coroutines.CoroutineScope

/**
 * Runs block immediately in the caller's context, with no dispatcher switch or delay.
 */
suspend fun CoroutineScope.requestMain(block: suspend CoroutineScope.() -> Unit) {
    block()
}

/** The launch block that runs [task] through [requestMain] (the coin shop starts its Plankton order so). */
fun RequestMainContinuation(task: suspend (CoroutineScope) -> Unit): suspend CoroutineScope.() -> Unit = { requestMain { task(this) } }
