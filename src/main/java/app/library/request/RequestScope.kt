package app.library.request

import app.api.RequestBuilder

/**
 * Configures a request so each response's id is appended to idList, then the optional callback
 * runs, with one retry.
 */
class RxHttpRequestBlock(
    val idList: ArrayList<Int>,
    val callback: (() -> Unit)?
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.apply {
            block = {
                idList.add(it.id)
                callback?.invoke()
            }
            retryCount = 1
            errorHandler = DefaultErrorHandler
        }
    }

}
