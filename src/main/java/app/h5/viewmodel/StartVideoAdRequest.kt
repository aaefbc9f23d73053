/*
 * Fills a RequestBuilder with a block and an error handler that share one RewardViewModel.
 */
package app.h5.viewmodel

import app.api.RequestBuilder

class StartVideoAdRequest(
    private val viewModel: RewardViewModel,
) : (RequestBuilder) -> Unit {

    override fun invoke(request: RequestBuilder) {
        request.block = ProfileFetchCoroutine(viewModel)
        request.errorHandler = ErrorResultLambda(viewModel)
    }
}
