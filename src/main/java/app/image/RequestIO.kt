/*
 * Runs block directly in the caller's scope, without switching dispatcher or context.
 */
package app.image

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestIO(block: suspend CoroutineScope.() -> Unit) {
    block()
}
