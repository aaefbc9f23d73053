/*
 * Handles a book toggle by setting the view model's loading flag and launching a book-list
 * request. A book id that is not an integer is sent as 0.
 */
package app.account

import app.model.BookInfo
import app.profile.AutoUnlockActivity
import app.settings.viewmodel.BookListEvent
import app.util.launchRequest

class BookToggleLambda(val viewOwner: AutoUnlockActivity) : (BookInfo, Boolean) -> Unit {
    override fun invoke(book: BookInfo, flag: Boolean) {
        val viewModel = viewOwner.mViewModel
        val bookId = book.bookId.toIntOrNull() ?: 0
        viewModel.loading.setValue(true)
        launchRequest(viewModel, BookListEvent(bookId, flag, viewModel))
    }
}
