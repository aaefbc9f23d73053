/*
 * Runs the given block on Dispatchers.IO with that context's scope as receiver, and resumes the
 * caller once the block finishes.
 */
package app.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.RequestIoContinuation(
    block: suspend CoroutineScope.() -> Unit
) = withContext(Dispatchers.IO) { block() }
