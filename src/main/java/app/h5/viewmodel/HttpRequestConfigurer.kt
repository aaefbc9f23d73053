/*
 * Configures a request builder so the verify-email success block and error handler both report to
 * the same view model.
 */
package app.h5.viewmodel

import app.api.RequestBuilder

internal class HttpRequestConfigurer(private val viewModel: LoginStateHolder) : (RequestBuilder) -> Unit {
    override fun invoke(it: RequestBuilder) {
        it.block = VerifyEmailContinuation(viewModel)
        it.errorHandler = VerifyEmailErrorHandler(viewModel)
    }
}
