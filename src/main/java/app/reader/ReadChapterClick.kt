/*
 * Chapter-click handler for the book-info screen: it logs work_click with reading=1, then opens
 * the reader route for this bookId at the given chapter with is_jump true.
 */
package app.reader

import app.main.module.common.analytics.AnalyticsTracker as EventLogger
import app.analytics.EventTracker
import app.reader2.BookInfoActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import core.AppContext

class ReadChapterClick(private val owner: BookInfoActivity) : ((Int) -> Unit) {
    override fun invoke(value: Int) {
        val chapter = value
        // Umeng, EventLogger and EventTracker all receive the same event and pair, so keep all
        // three in step when changing it.
        MobclickAgent.onEventObject(
            AppContext.context,
            "work_click",
            hashMapOf<String, Any>(
                "reading" to "1"
            )
        )
        EventLogger.logEvent("work_click", "reading", "1")
        EventTracker.logEvent("work_click", "reading", "1")
        ARouter.getInstance().build("/read/bookRead")
            .withInt("bookId", owner.mBookId)
            .withInt("chapter", chapter)
            .withBoolean("is_jump", true)
            .navigation(owner)
    }
}
