/*
 * Acts as a builder lambda: invoking it with a RequestBuilder sets that builder's block to a
 * BatchUnlockContinuation made from the stored book, chapter, offset range and optional completion
 * callback, and sets its error handler to ErrorLogHandler.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder

/**
 * 内容请求的数据块
 */
class ContentRequestBlock(
    val bookId: Int,
    val chapterId: Int,
    val startOffset: Int,
    val endOffset: Int,
    val onComplete: (() -> Unit)?
) : (RequestBuilder) -> Unit {

    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block =
            BatchUnlockContinuation(
                bookId,
                chapterId,
                startOffset,
                endOffset,
                onComplete,
                null
            )

        requestBuilder.errorHandler = ErrorLogHandler
    }

}
