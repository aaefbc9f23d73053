package app.bookinfo.viewmodel

import app.api.RequestBuilder

class UpdateRequestBlock(
    private val viewModel: BookReadViewModel3
) : Function1<RequestBuilder, Unit> {

    override fun invoke(it: RequestBuilder) {
        // The request body runs addToLibrary; retried once, errors go to ErrorHandler.
        it.block = {
            addToLibrary(viewModel)
        }
        it.retryCount = 1
        it.errorHandler = ErrorHandler
    }
}
