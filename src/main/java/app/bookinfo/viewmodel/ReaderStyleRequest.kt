package app.bookinfo.viewmodel

import app.api.RequestBuilder

/**
 * Switches a book's auto-unlock on or off (switchUnlockCoroutine) as the request's block; onDone
 * runs after the switch succeeds.
 */
class ReaderStyleRequest(
    private val bookId: Int,
    private val switchOn: Boolean,
    private val viewModel: BookReadViewModel3,
    private val callback: () -> Unit
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.block = { switchUnlockCoroutine(bookId, switchOn, viewModel, callback) }
    }
}
