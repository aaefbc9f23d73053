package app.kotlinx.databinding

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block] on [context] and gives its result (kotlinx withContext). */
suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
