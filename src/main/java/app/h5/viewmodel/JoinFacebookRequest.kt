package app.h5.viewmodel

import app.api.RequestBuilder

class JoinFacebookRequest(
    private val viewModel: RewardViewModel
) {

    operator fun invoke(requestBuilder: RequestBuilder) {
        // No URL is set here; JoinFacebookContinuation posts to ApiUrls.joinFacebookUrl itself.
        requestBuilder.block = JoinFacebookContinuation(viewModel)
        requestBuilder.errorHandler = QueryFreePassCardJob.label
    }
}
