/*
 * Sends the video-ad start report as a GET request with book and chapter set to zero, then runs a
 * callback; the class wraps this as a suspend block.
 */
package app.h5.viewmodel

import app.api.ApiEndpoints
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp.get

suspend fun startVideoAdContinuation(type: Int, onComplete: () -> Unit) {
    get(ApiEndpoints.startVideoUrl)
        .addQuery("bookId", 0)
        .addQuery("chapter", 0)
        .addQuery("type", type)
        .toClass<Unit>()
        .await()

    // Reached only after await returns, so a failed request skips the callback.
    onComplete()
}

/** The video ad's start report as a request's block (VideoStartRequest). */
class StartVideoAdContinuation(private val type: Int, private val onComplete: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startVideoAdContinuation(type, onComplete)
}
