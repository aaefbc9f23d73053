/*
 * Runs callback-style coroutines. A CoroutineDsl collects the request and its callbacks, launch
 * builds one and hands it to the Coroutine function, and the Coroutine class wraps the resulting
 * Job so its holder can cancel it. The order is onStart, then the request under the mutex, then
 * onFinally, then onSuccess only when nothing threw.
 */
package app.datastore.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * What a [Coroutine] runs: the request block, then onSuccess; a failure goes to onError.
 */
class CoroutineDsl {
    var request: suspend CoroutineScope.() -> Unit = {}
    var onSuccess: (() -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
    var onFinally: (() -> Unit)? = null
    /** Runs before the request; onCancel runs when the launch is cancelled. */
    var onStart: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    /**
     * Later calls replace earlier ones; only the last request runs.
     */
    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        request = block
    }

    fun onLaunch(block: suspend CoroutineScope.() -> Unit) = onRequest(block)

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }
}

/**
 * Builds a [CoroutineDsl] with [block] and launches it on IO in a main scope.
 */
fun launch(block: CoroutineDsl.() -> Unit): Job =
    Coroutine(false, Mutex(), MainScope(), Dispatchers.IO, CoroutineDsl().apply(block))

/**
 * Launches the dsl's request in the scope on the context, holding the mutex while it runs; a lazy
 * one waits for its Job to be started.
 */
fun Coroutine(lazy: Boolean, mutex: Mutex, scope: CoroutineScope, context: CoroutineContext, dsl: CoroutineDsl): Job =
    scope.launch(context, if (lazy) CoroutineStart.LAZY else CoroutineStart.DEFAULT) {
        try {
            dsl.onStart?.invoke()
            mutex.withLock { dsl.request(this) }
        } catch (e: CancellationException) {
            dsl.onCancel?.invoke()
            throw e
        } catch (e: Throwable) {
            dsl.onError?.invoke(e)
            // Returning skips onSuccess while the finally block still runs onFinally, so a failure
            // gives onError, then onFinally.
            return@launch
        } finally {
            dsl.onFinally?.invoke()
        }
        // Placed after the try, so onSuccess runs after onFinally, not before it.
        dsl.onSuccess?.invoke()
    }

/** A launched [CoroutineDsl] (Coroutine.launch), which its holder may cancel. */
class Coroutine private constructor(private val job: Job) {
    fun cancel() = job.cancel()

    companion object {
        fun launch(block: CoroutineDsl.() -> Unit) = Coroutine(app.datastore.utils.launch(block))
    }
}
