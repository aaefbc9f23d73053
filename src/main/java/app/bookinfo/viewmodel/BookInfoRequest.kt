/*
 * A coroutine block that loads a book's detail and then its recommended books, one after the
 * other.
 */
package app.bookinfo.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The book detail page's request: the book's detail, then the books recommended with it.
 */
class BookInfoRequest(
    private val bookId: Int,
    private val viewModel: BookInfoViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The detail load finishes first, so the recommendation request starts only after it
        // returns.
        viewModel.loadBookDetail(bookId)
        getRecommendBookList(viewModel, bookId)
    }
}
