package app.library.request

import app.api.RequestBuilder

/**
 * Configures a request that deletes the read-history rows in idList, then runs the optional
 * callback, with one retry.
 */
class RxHttpRequestBlock(
    val idList: ArrayList<Int>,
    val callback: (() -> Unit)?
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.apply {
            block = {
                deleteHistoryCoroutine(idList) { callback?.invoke() }
            }
            retryCount = 1
            errorHandler = ErrorMessageLogger
        }
    }

}
