package app.bookinfo.viewmodel

import app.api.RequestBuilder

/** The detail page's add-to-library request (AddToLibraryClickListener's). */
class AddToLibraryBlock(private val bookId: Int, private val viewModel: BookInfoViewModel) : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.block = { AddToLibraryAction(bookId, viewModel)() }
    }
}

/** The detail page's remove-from-library request (AddToLibraryClickListener's). */
class RemoveFromLibraryBlock(private val bookId: Int, private val viewModel: BookInfoViewModel) : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.block = { ShelfBookDeleter(bookId, viewModel) }
    }
}
