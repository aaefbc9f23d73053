/*
 * Fills a request builder whose block calls EmailVerifyCodeSuspend with the flag and view model,
 * sending errors to EmptyStateObserver.
 */
package app.login.viewmodel

import app.api.RequestBuilder

class LaunchBlock(
    private val flag: String,
    private val body: MessageViewModel,
) : (RequestBuilder) -> Unit {

    override fun invoke(rb: RequestBuilder) {
        rb.block = { EmailVerifyCodeSuspend(flag, body) }
        rb.errorHandler = EmptyStateObserver
    }
}
