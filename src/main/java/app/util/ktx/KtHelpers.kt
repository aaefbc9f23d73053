package app.util.ktx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Kotlin calls in the form the app's Java code makes them, default arguments passed as null. */
object KtHelpers {
    /** Kotlin's launch as the Java callers call it (app.kotlinx.coroutines' launch). */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = app.kotlinx.coroutines.launch(scope, context, start, block, mask, marker)

    /** The size of [iterable] when it is a collection, else [default]: the capacity for a list mapped from it. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
