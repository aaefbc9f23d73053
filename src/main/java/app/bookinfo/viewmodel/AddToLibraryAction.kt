/*
 * Adds the book to the shelf through the API and, only after that suspend call returns, shows a
 * success toast, records the id and updates the view model. It runs as a suspend function object
 * invoked with a scope the body never uses, and a thrown error skips every later step.
 */
package app.bookinfo.viewmodel

import app.api.ApiRepository
import com.dalvidor.stories.R
import app.image.showToast
import app.main.module.common.analytics.AnalyticsTracker as Analytics
import app.analytics.EventTracker
import app.web2app.provider.IdRegistry as PageTracker
import app.image.getString as getString2
import com.umeng.analytics.MobclickAgent
import core.AppContext
import kotlinx.coroutines.CoroutineScope

class AddToLibraryAction(
    private val bookId: Int,
    private val viewModel: BookInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val oe = ApiRepository.addToShelf(bookId)
        showToast(getString2(R.string.add_to_shelf_success))
        PageTracker.addId(bookId)
        // Bonus-click events go to all three trackers only when the award is positive.
        if (oe.awardAmount > 0) {
            val map: MutableMap<String, Any> = HashMap()
            map["AddToLibrary_task"] = "1"
            MobclickAgent.onEventObject(AppContext.context, "EarnBonus_Click", map)
            Analytics.logEvent("EarnBonus_Click", "AddToLibrary_task", "1")
            EventTracker.logEvent("EarnBonus_Click", "AddToLibrary_task", "1")
        }
        viewModel.loadingState.value = false
        viewModel.addedToLibrary.value = true
        viewModel.bookInfo.value?.let { it.onBookshelf = true }
    }
}
