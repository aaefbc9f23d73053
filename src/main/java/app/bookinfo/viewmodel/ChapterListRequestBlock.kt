package app.bookinfo.viewmodel

import app.api.RequestBuilder
import app.model.BookSummary

class ChapterListRequestBlock(
    private val page: Int,
    private val callback: (List<BookSummary>) -> Unit,
) : (RequestBuilder) -> Unit {

    /**
     * The error handler is the shared ErrorLogHandler, so failures are not tied to this page.
     */
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = { ReadLastRecommendLoader(page, callback) }
        requestBuilder.errorHandler = ErrorLogHandler
    }
}
