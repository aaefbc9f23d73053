/*
 * Handles a tap on a book by passing its id to the owner's onItemSelected callback, if one is set,
 * and then opening the book-info route with that id.
 */
package app.reader.ui.click

import android.view.View
import app.model.BookInfo2
import com.alibaba.android.arouter.launcher.ARouter

class BookClickListener(private val book: BookInfo2, private val owner: CallbackDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        // A null bookId skips both the callback and the navigation.
        book.bookId?.toInt()?.let {
            owner.onItemSelected?.invoke(book.bookId!!)
            ARouter.getInstance()
                .build("/read/bookInfo")
                .withInt("bookId", book.bookId!!)
                .navigation(owner.getHostContext())
        }
    }
}

/** The quit recommendations' list (RecommendBookDialog's adapter), which the book click reports to. */
typealias CallbackDialog = BookShelfAdapter
