package app.bookinfo.viewmodel

import app.api.RequestBuilder

class UpdateRequestBlock(
    private val viewModel: BookReadViewModel3
) : Function1<RequestBuilder, Unit> {

    override fun invoke(it: RequestBuilder) {
        // The request body runs checkAndAddToLibrary; retried once, errors go to ContentBinding.
        it.block = {
            viewModel.checkAndAddToLibrary()
        }
        it.retryCount = 1
        it.errorHandler = ContentBinding
    }
}
