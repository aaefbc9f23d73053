/*
 * Fills in a RequestBuilder so its block adds chapter curChapterId via addToLibrary, with
 * retryCount 1 and an AutoUnlockErrorHandler given the same callback.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder
import app.model.AwardInfo

class HttpRequestBlock(
    private val curChapterId: Int,
    private val callback: (Boolean, AwardInfo?) -> Unit
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = { addToLibrary(curChapterId, callback) }
        requestBuilder.retryCount = 1
        requestBuilder.errorHandler = AutoUnlockErrorHandler(callback)
    }
}
