/*
 * Configures a RequestBuilder so its block runs the join-Facebook call and its failures go to
 * JoinFacebookGroupErrorLambda.
 */
package app.h5.viewmodel

import app.api.RequestBuilder

class JoinFacebookRequest(
    private val viewModel: RewardViewModel
) : (RequestBuilder) -> Unit {

    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = { JoinFacebookContinuation(viewModel).invoke() }
        requestBuilder.errorHandler = JoinFacebookGroupErrorLambda
    }
}
