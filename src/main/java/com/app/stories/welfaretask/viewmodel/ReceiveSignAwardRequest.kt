/*
 * Sets the request to run receiveSignAward for the view model, with SignAwardError posting an
 * empty list on failure.
 */
package com.app.stories.welfaretask.viewmodel

import app.api.RequestBuilder

class ReceiveSignAwardRequest(private val viewModel: WelfareTaskViewModel) :
    (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = {
            receiveSignAward(viewModel)
        }
        requestBuilder.errorHandler = SignAwardError(viewModel)
    }
}
