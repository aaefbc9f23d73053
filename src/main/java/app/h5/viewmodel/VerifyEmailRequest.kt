/*
 * Fills a RequestBuilder with a view-model-bound block and a shared logger object as its error
 * handler.
 */
package app.h5.viewmodel

import app.api.RequestBuilder

class VerifyEmailRequest(private val viewModel: RewardViewModel) : (RequestBuilder) -> Unit {

    override fun invoke(request: RequestBuilder) {
        request.block = RewardRequestCoroutine(viewModel)
        request.errorHandler = NotifySettingErrorLogger
    }
}
