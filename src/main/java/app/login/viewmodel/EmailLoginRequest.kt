/*
 * Applied to a request builder, this sets up the email login call with its error handler and retry
 * count.
 */
package app.login.viewmodel

import app.api.RequestBuilder
import app.model.UserProfile2

class EmailLoginRequest(val email: String,
                        val password: String,
                        val responseHandler: (UserProfile2) -> Unit) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        // The block receives the credentials and the profile handler.
        requestBuilder.block = EmailLoginBlock(email, password, responseHandler)
        requestBuilder.errorHandler = ExceptionLogger.instance
        requestBuilder.retryCount = 1
    }
}
