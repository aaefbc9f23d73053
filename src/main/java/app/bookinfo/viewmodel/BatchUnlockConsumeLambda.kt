/*
 * Shows the loading indicator, fetches batch-unlock consume rules for one book and chapter from
 * ApiRepository, passes them to the callback, then resets the indicator.
 */
package app.bookinfo.viewmodel

import app.api.ApiRepository
import app.model.ChapterUnlockRule
import app.web2app.provider.LoadingStateHolder
import kotlinx.coroutines.CoroutineScope

// 批量解锁消费
class BatchUnlockConsumeLambda(
    val bookId: Int,
    val chapterId: Int,
    val callback: (List<ChapterUnlockRule>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingStateHolder.show()
        val rules = ApiRepository.batchUnlockConsume(bookId, chapterId)
        callback(rules)
        // Reached only after the callback returns; an exception from the request or callback
        // propagates before this reset.
        LoadingStateHolder.reset()
    }
}
