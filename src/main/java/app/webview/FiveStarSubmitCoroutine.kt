/*
 * Sends a JSON POST to the five-star-done endpoint and suspends until its result arrives.
 */
package app.webview

import app.api.ApiEndpoints
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp.postJson

suspend fun submitFiveStar() {
    val request = postJson(ApiEndpoints.fiveStarDoneUrl)
    // The awaited value is not used.
    request.awaitResult<Unit>()
}
