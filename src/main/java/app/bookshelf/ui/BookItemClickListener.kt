/*
 * Handles a tap on a bookshelf item. In edit mode it toggles the book in or out of the adapter's
 * selection, redraws that row with a "select" payload and fires the selection callback. Otherwise
 * it records the click with several analytics trackers and opens the reader.
 */
package app.bookshelf.ui

import android.view.View
import app.main.module.common.analytics.AnalyticsTracker
import app.analytics.EventTracker
import app.image.getString as _str
import core.AppContext
import app.model.BookItem3
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent

class BookItemClickListener(
    val adapter: BookshelfAdapter,
    val book: BookItem3,
    val holder: BaseViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (adapter.editMode) {
            if (adapter.selectedBooks.contains(book)) {
                adapter.selectedBooks.remove(book)
            } else {
                adapter.selectedBooks.add(book)
            }
            // The "select" payload reaches the adapter's rebind as a partial-update hint for this
            // row.
            adapter.notifyItemChanged(holder.absoluteAdapterPosition, "select")
            // If no listener is set, the selection still changes, but nothing else is told.
            adapter.onSelectionChange?.invoke()
        } else {
            val map = EventTracker.eventParams("click", "Reading")
            MobclickAgent.onEventObject(AppContext.context, "library", map)
            AnalyticsTracker.logEvent("library", "click", "Reading")
            EventTracker.logEvent("library", "click", "Reading")
            // Umeng event id taken from the string resources
            MobclickAgent.onEvent(AppContext.context, _str(2131820797))
            // The book's progress is sent as the chapter, so reading resumes where it stopped.
            ARouter.getInstance().build("/read/bookRead")
                .withInt("bookId", book.bookId)
                .withInt("chapter", book.progress)
                .navigation(adapter.context)
        }
    }

}
