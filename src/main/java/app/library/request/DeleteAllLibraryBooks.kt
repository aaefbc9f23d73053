/*
 * Deletes the given ids from the book shelf through the API, then removes each listed book's id
 * from IdRegistry and calls onComplete.
 */
package app.library.request

import app.api.ApiRepository
import app.web2app.provider.IdRegistry
import app.model.BookItem3

suspend fun DeleteAllLibraryBooks(
    bookIds: ArrayList<Int>,
    books: List<BookItem3>?,
    onComplete: (() -> Unit)
) {
    // If this call throws, neither the registry cleanup nor onComplete runs.
    ApiRepository.deleteBookShelf(bookIds = bookIds)
    if (!books.isNullOrEmpty()) {
        books.forEach {
            IdRegistry.ids.remove(it.bookId)
        }
    }
    onComplete.invoke()
}
