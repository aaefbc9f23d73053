package app.login.viewmodel

import app.api.RequestBuilder

/**
 * Request setup for `rxHttpRequest`: sets the suspend block and the error handler.
 */
class PageTracker(
    private val label: String,
    private val email: String,
    private val viewModel: LoginHomeViewModel
) : Function1<RequestBuilder, Unit> {

    override fun invoke(requestBuilder: RequestBuilder) {
        // The suspend block that runs for this request.
        val block = EmailLoginCoroutine(label, email, viewModel)
        requestBuilder.block = { block.run() }

        // Any failure of that block is routed to this handler.
        requestBuilder.errorHandler = ResetPasswordErrorHandler(viewModel)
    }
}
