/*
 * Runs the given block on Dispatchers.Main with that context's scope as receiver, and resumes the
 * caller once the block returns.
 */
package app.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.RequestMainContinuation2(
    block: suspend CoroutineScope.() -> Unit
) = withContext(Dispatchers.Main) { block() }
