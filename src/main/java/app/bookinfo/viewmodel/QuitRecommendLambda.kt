/*
 * Fetches quit recommendations for the book from ApiRepository and passes them to the callback;
 * with a null callback the list is discarded.
 */
package app.bookinfo.viewmodel

import app.api.ApiRepository
import app.model.BookInfo2
import kotlinx.coroutines.CoroutineScope

// 退出推荐
class QuitRecommendLambda(
    val bookId: Int,
    val callback: ((List<BookInfo2>) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recommend = ApiRepository.quitRecommend(bookId)
        callback?.invoke(recommend)
    }
}
