/*
 * Configures a RequestBuilder to run an AutoUnlockSuspend for this book and chapter, with one
 * retry allowed.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder

// 请求构建块
class BookRequestBlock(
    val repository: BookReadViewModel3,
    private val bookId: Int,
    private val chapterId: Int
) : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.block = AutoUnlockSuspend(repository = repository, bookId = bookId, chapterId = chapterId)
        request.retryCount = 1
    }
}
