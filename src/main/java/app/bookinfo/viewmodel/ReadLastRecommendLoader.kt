/*
 * Fetches recommendations for bookId and passes only the page's items to onResult.
 */
package app.bookinfo.viewmodel

import app.api.ApiRepository
import app.model.BookSummary

/**
 * 加载上次阅读书籍的推荐
 */
suspend fun ReadLastRecommendLoader(bookId: Int,
                                    onResult: (List<BookSummary>) -> Unit) {
    val page = ApiRepository.readLastRecommend(bookId)
    onResult(page.items)
}
