/*
 * Fills in a RequestBuilder for adding a book: its block is an AddToLibraryContinuation built from
 * the id passed as page, the view model and the callback.
 */
package app.featured.rating.book

import app.account.email.verify.EmailVerifyRequest
import app.api.RequestBuilder

class RatingRequestBuilder(private val page: Int, private val viewModel: RatingBookListViewModel, private val continuation: () -> Unit) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.apply {
            block = AddToLibraryContinuation(page, viewModel, continuation, null)
            // On failure, loading stops and the exception's message is shown.
            errorHandler = { e ->
                viewModel.loadingState.value = false
                EmailVerifyRequest.showError(e.message)
            }
        }
    }
}
