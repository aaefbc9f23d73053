/*
 * Adds a book to the shelf through the API, shows a success toast, records the id in IdRegistry
 * and, when the shelf call reports a reward, logs an analytics event. It then clears the loading
 * flag and calls back. AddToLibraryContinuation wraps this as a suspend block that takes a
 * CoroutineScope.
 */
package app.featured.rating.book

import app.analytics.EventLogger
import com.dalvidor.stories.R
import app.analytics.EventTracker
import app.api.ApiRepository
import core.AppContext
import app.image.getString as getString2
import app.image.showToast
import app.web2app.provider.IdRegistry
import com.umeng.analytics.MobclickAgent

suspend fun addToLibrary(bookId: Int, viewModel: RatingBookListViewModel, onComplete: () -> Unit) {
    // If addToShelf throws, nothing below runs: no toast, no saved id, loadingState stays set and
    // onComplete is not called.
    val awardInfo = ApiRepository.addToShelf(bookId)
    // 显示加书架成功
    getString2(R.string.add_book_success).showToast()

    // 收藏书籍
    IdRegistry.addId(bookId)

    // 有奖励
    if (awardInfo.awardAmount > 0){
        // Runs only for a positive awardAmount; the same event name, key and "1" go to three
        // analytics sinks.
        val map = HashMap<String, Any>()
        map["AddToLibrary_task"] = "1"
        MobclickAgent.onEventObject(AppContext.context, "EarnBonus_Click", map)
        EventLogger.log("EarnBonus_Click", "AddToLibrary_task", "1")
        EventTracker.logEvent("EarnBonus_Click", "AddToLibrary_task", "1")
    }
    viewModel.loadingState.value = false
    onComplete()
}

/** The request block that adds book [bookId] to the shelf (addToLibrary); the continuation is unused. */
class AddToLibraryContinuation(
    private val bookId: Int,
    private val viewModel: RatingBookListViewModel,
    private val onComplete: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = addToLibrary(bookId, viewModel, onComplete)
}
