/*
 * Fills a RequestBuilder with an AddToLibraryAction block and an UnlockErrorHandler2 error
 * handler, both tied to the same book and view model.
 */
package app.bookinfo.viewmodel

import app.api.RequestBuilder

class RequestInitializer(val bookId: Int, val viewModel: BookInfoViewModel) : (RequestBuilder) -> Unit {
    override fun invoke(it:RequestBuilder) {
        it.block = AddToLibraryAction(bookId, viewModel)
        it.errorHandler = UnlockErrorHandler2(viewModel)
    }
}
