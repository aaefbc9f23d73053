/*
 * A suspend function object: invoking it waits for the delay, then runs the action in the caller's
 * coroutine.
 */
package core.app.main.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** A coroutine block that runs [action] after [delayMillis] ms; the continuation is unused. */
class DelayedBlock(
    private val action: () -> Unit,
    private val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends rather than blocks. If the coroutine is cancelled during the wait, the
        // action never runs.
        delay(delayMillis)
        action()
    }
}
