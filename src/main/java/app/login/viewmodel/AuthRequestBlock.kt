/*
 * Fills a request builder for a password reset: its block calls resetPasswordCoroutine with the
 * stored email, password, message and view model, and ResetLoadingErrorHandler receives failures.
 */
package app.login.viewmodel

import app.api.RequestBuilder

class AuthRequestBlock(
    private val email: String,
    private val pwd: String,
    private val message: String,
    private val viewModel: ChapterPreviewErrorHandler,
) : (RequestBuilder) -> Unit {

    override fun invoke(rb: RequestBuilder) {
        rb.block = { resetPasswordCoroutine(email, pwd, message, viewModel) }
        rb.errorHandler = ResetLoadingErrorHandler(viewModel)
    }

}
