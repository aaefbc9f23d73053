/*
 * Click handler that routes through ARouter to the book-info screen for the carousel's selected
 * book.
 */
package app.reader

import android.view.View
import app.main.module.common.listener.ArrivalCallback
import app.model.BookSummary
import app.reader2.BookInfoActivity2
import com.alibaba.android.arouter.launcher.ARouter

/**
 * "Swipe up to read": opens the info screen of the selected banner book, then closes this page.
 */
class SwipeReadClickHandler(private val owner: BookInfoActivity2) : (View) -> Unit {
    override fun invoke(view: View) {
        // -1 is taken as no selection, so the adapter is never read at that position.
        if (owner.selectIndex == -1) {
            return
        }
        val data = owner.bannerAdapter.getData(owner.selectIndex) as BookSummary
        ARouter.getInstance().build("/read/bookInfo").withInt("bookId", data.bookId)
            .navigation(owner, ArrivalCallback(FinishPageAction(owner)))
    }
}
