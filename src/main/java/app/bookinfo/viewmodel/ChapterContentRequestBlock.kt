/*
 * Configures a RequestBuilder by setting its block to a QuitRecommendLambda that carries the
 * stored page and callback; the error handler is left unchanged.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder
import app.model.BookInfo2

class ChapterContentRequestBlock(
    private val page: Int,
    private val callback: (List<BookInfo2>) -> Unit,
) : (RequestBuilder) -> Unit {

    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = QuitRecommendLambda(page, callback)
    }
}
