/*
 * Configures a request to verify the email code for this email and state, with ErrorMessageLogger
 * handling errors.
 */
package app.login.viewmodel

import app.api.RequestBuilder

class RxHttpRequestInit(
    val email: String,
    val state: BooleanLiveDataState
) :  (RequestBuilder) -> Unit   {

    override fun invoke(p1: RequestBuilder) {
        // Only stores the block here; it runs later, when the builder invokes it.
        p1.block = { VerifyEmailCodeCoroutine(email, state).run() }
        p1.errorHandler = ErrorMessageLogger
    }
}
