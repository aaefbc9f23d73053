/*
 * Click handler for the banner on the book-info screen: when an item is selected, it routes to the
 * book-info screen with that item's bookId and hands the router a callback built around
 * FinishActivityAction(owner).
 */
package app.reader

import android.view.View
import app.model.BookSummary
import app.reader2.BookInfoActivity3
import com.alibaba.android.arouter.launcher.ARouter
import app.main.module.common.listener.ArrivalCallback as ActionNavigationCallback

class BookInfoClick(private val owner: BookInfoActivity3) : (View) -> Unit {
    override fun invoke(view: View) {
        // A selectIndex of -1 makes the click do nothing.
        if (owner.selectIndex == -1) {
            return
        }
        val data = owner.bannerAdapter.getData(owner.selectIndex) as BookSummary

        ARouter.getInstance().build("/read/bookInfo").withInt("bookId", data.bookId)
                .navigation(owner, ActionNavigationCallback(FinishActivityAction(owner)))
    }
}
