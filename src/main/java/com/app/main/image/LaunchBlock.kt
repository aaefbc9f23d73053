/*
 * Usable as a suspend (CoroutineScope) -> Unit; invoke ignores the scope and simply runs block.
 */
package com.app.main.image

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [block] in the scope it is launched in (the coin shop's restore). */
class LaunchBlock(private val block: suspend () -> Unit, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
