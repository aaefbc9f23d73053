/*
 * Coroutine entry points for view models and Java callers. The CacheFragment extensions fill a
 * fresh RequestBuilder and hand it to app.api's rxHttpRequest. They either launch it in
 * viewModelScope and return its Job, or run it in the calling coroutine, and errors reach onError
 * through an emitter. The plain helpers wrap launch with a handler or with nullable Java
 * arguments.
 */
package app.kotlinx.coroutines

import activity.observer.CacheFragment
import androidx.lifecycle.viewModelScope
import app.api.DataResult
import app.api.RequestBuilder
import app.api.rxHttpRequest as runRequest
import app.rx.common.core.emitter.ObservableEmitter
import common.ext.openWeb
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs the configured request in the ViewModel's scope; a failure goes to the request's
 * errorHandler and to the ViewModel's onError.
 */
fun CacheFragment.rxHttpRequest(block: RequestBuilder.() -> Unit): Job {
    val params = RequestBuilder().apply(block)
    // viewModelScope cancels the request when the ViewModel is cleared, and the returned Job lets
    // the caller cancel it sooner.
    return viewModelScope.launch { runRequest(params, ObservableEmitter<DataResult?> { onError(it) }) }
}

/**
 * These do the same as rxHttpRequest, under the names their callers use.
 */
fun CacheFragment.launchRequest(block: RequestBuilder.() -> Unit): Job = rxHttpRequest(block)

fun CacheFragment.runAction(block: RequestBuilder.() -> Unit): Job = rxHttpRequest(block)

/**
 * Runs the configured request in the calling coroutine and returns when it is done.
 */
suspend fun CacheFragment.executeRequest(block: RequestBuilder.() -> Unit) {
    val params = RequestBuilder().apply(block)
    // coroutineScope suspends until every coroutine started inside it has finished, so the caller
    // resumes only once the request is done.
    coroutineScope { runRequest(params, ObservableEmitter<DataResult?> { onError(it) }) }
}

/**
 * Launches the block with the given handler, which receives what the block throws.
 */
/** Launches [block] in [scope] with [context] (an error handler). */
fun launchRequest(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(context, block = block)

/**
 * The handler is added to the new coroutine's context.
 */
fun CoroutineScope.launchSafely(errorHandler: CoroutineExceptionHandler, block: suspend CoroutineScope.() -> Unit): Job =
    launch(errorHandler, block = block)

/**
 * Kotlin's launch as the Java callers call it: a null context or start takes launch's default; the
 * mask and the marker are the compiled default-argument bookkeeping.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
    scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

/** Opens [webUrl] in the app's web page (route /profile/web), titled [title]. */
fun openWebPage(webUrl: String, title: String) = openWeb(webUrl, title)
