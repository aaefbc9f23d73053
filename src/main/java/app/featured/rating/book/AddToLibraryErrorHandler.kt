/*
 * On failure, re-posts books with its current values, or true and an empty list if unset, then
 * toasts the stack trace.
 */
package app.featured.rating.book

import app.image.showToast

class AddToLibraryErrorHandler(private val viewModel: RatingBookListViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.books.value = Pair(
            viewModel.books.value?.first ?: true, viewModel.books.value?.second ?: emptyList()
        )
        e.stackTraceToString().showToast()
    }
}
