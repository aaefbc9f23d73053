package app.kotlinx.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A coroutine block that waits delayMillis, then runs retryBlock once. */
fun retryAfterDelay(retryBlock: suspend () -> Unit, delayMillis: Long): suspend CoroutineScope.() -> Unit = {
    delay(delayMillis)
    retryBlock()
}
