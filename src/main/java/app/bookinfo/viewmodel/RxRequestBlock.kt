/*
 * Configures a RequestBuilder for one index. The request block and the error handler both use the
 * same BookInfoViewModel.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder

class RxRequestBlock(
        private val index: Int,
        private val request: BookInfoViewModel,
) : (RequestBuilder) -> Unit {

    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = BookInfoRequest(index, request)
        requestBuilder.errorHandler = BookInfoErrorHandler(request)
    }
}
