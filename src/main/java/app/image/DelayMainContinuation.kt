package app.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits for the given time on a background dispatcher, then runs the block in the caller's context.
suspend fun CoroutineScope.delayMain(delayMillis: Long, block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.IO) {
        delay(delayMillis)
    }
    // withContext resumes on the caller's dispatcher, so block never runs on Dispatchers.IO.
    block()
}
