/*
 * A suspending function object that waits delayMillis with coroutine delay, which suspends without
 * blocking the thread, then runs block in the same scope; cancelling the coroutine during the wait
 * ends it before block runs.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Runs [block] [delayMillis] after it is launched (the user-info page waits for the keyboard to close). */
class BaseBindingDialog(
    private val block: suspend (CoroutineScope) -> Unit,
    private val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        block(scope)
    }
}

typealias DelayBlock = BaseBindingDialog
