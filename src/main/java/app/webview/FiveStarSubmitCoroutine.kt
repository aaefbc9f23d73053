package app.webview

import api.ApiUrls
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp.postJson

suspend fun submitFiveStar() {
    val request = postJson(ApiUrls.fiveStarDoneUrl)
    // The result is discarded, so callers learn nothing about the outcome.
    request.awaitResult<Unit>()
}
