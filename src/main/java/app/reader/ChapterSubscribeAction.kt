/*
 * Shared callback that ignores its subscriber and chapter index and dispatches the
 * chapter-subscribed event through BaseBookAdapter.
 */
package app.reader

import app.app.databinding.Subscriber
import app.analytics.AppConstants
import app.ui.databinding.databinding.app.BaseBookAdapter

object ChapterSubscribeAction : (Subscriber, Long) -> Unit {
    override fun invoke(subscriber: Subscriber, chapterIndex: Long) {
        BaseBookAdapter.dispatch(AppConstants.chapterSubscribedEvent)
    }
}
