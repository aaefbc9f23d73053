package app.splash.viewmodel.config

import app.api.RequestBuilder
import app.model.UserProfile2

// Configures the guest login request: the login block and its error handler.
internal class ApiUrls(private val callback: (UserProfile2) -> Unit) : (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        // Each invocation builds a fresh GuestLoginAction that wraps the same callback.
        builder.block = GuestLoginAction(callback)
        builder.errorHandler = ErrorLogger
    }
}
