/*
 * Keeps a paged list of rated books in books, where each value pairs a flag for whether another
 * page may follow with the books held so far. loadPage starts a coroutine through launch that
 * fetches one page and marks the books found in IdRegistry as on the shelf. It then replaces or
 * extends the list, and currentPage records the list's size for the next request. addToLibrary and
 * removeFromLibrary turn loadingState on and hand the rest of the work to a request builder or
 * block.
 */
package app.featured.rating.book

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.account.email.verify.EmailVerifyRequest
import app.api.ApiRepository
import app.kotlinx.coroutines.errorMessageOf as errorMessage
import app.kotlinx.coroutines.launchRequest
import app.core.network.launch
import app.web2app.provider.IdRegistry
import app.model.BookshelfBook

class RatingBookListViewModel : BaseViewModel() {

    var books = MutableLiveData<Pair<Boolean, List<BookshelfBook>?>>()
    
    val pageSize = 20
    var currentPage = 0

    // reset == false loads from the start and replaces the list, true appends the next page
    fun loadPage(
        page: Int,
        reset: Boolean
    ) {
        if (!reset) {
            // A fresh load forgets the held count, so the request below sends 0 in that slot.
            currentPage = 0
        }
        launch(this) {
            block = {
                loadRatingBooks(page, reset)
            }
            errorHandler = { e ->
                loadingState.value = false
                EmailVerifyRequest.showError(errorMessage(e))
            }
            retryCount = 0
        }
    }

    /** Adds book [bookId] to the shelf, then runs [onComplete]. */
    fun addToLibrary(bookId: Int, onComplete: () -> Unit) {
        loadingState.value = true
        launchRequest(RatingRequestBuilder(bookId, this, onComplete))
    }

    /** Takes book [bookId] off the shelf, then runs [onDeleted]. */
    fun removeFromLibrary(bookId: Int, onDeleted: () -> Unit) {
        loadingState.value = true
        launchRequest(DeleteShelfBookBlock(bookId, this, onDeleted))
    }

    private suspend fun loadRatingBooks(
        page: Int,
        reset: Boolean
    ) {
        val result = ApiRepository.getRatingList(
            0,
            page,
            pageSize,
            currentPage,
            1
        )
        // 读取 IdRegistry 为所有书籍设置 onBookshelf 状态
        result.items.forEach { book ->
            val bookshelfBookId = book.bookId.toIntOrNull() ?: 0
            // Books missing from the registry keep the onBookshelf value the response gave, and an
            // id that does not parse is checked as 0.
            if (IdRegistry.containsId(bookshelfBookId)) {
                book.onBookshelf = true
            }
        }
        if (!reset) {
            // A page of 20 or more items sets the flag to true, meaning more may follow; a shorter
            // page sets it to false.
            books.value = Pair(result.items.size >= pageSize, result.items)
        } else {
            books.value = Pair(
                result.items.size >= pageSize,
                books.value?.second.orEmpty() + result.items,
            )
        }
        // For example, two full pages leave 40 books, so the next request sends 40.
        currentPage = books.value?.second?.size ?: 0
    }
}
