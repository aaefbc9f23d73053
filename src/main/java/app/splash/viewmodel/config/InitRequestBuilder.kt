/*
 * Configures the common/init request: its block fetches and saves the base config, and its errors
 * go to RetryOnErrorHandler.
 */
package app.splash.viewmodel.config

import app.api.RequestBuilder

class InitRequestBuilder(private val viewModel: SplashViewModel) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.apply {
            block = { viewModel.GetBaseConfigCoroutine() }
            // No built-in retries; RetryOnErrorHandler decides on retries itself.
            retryCount = 0
            url = "nc-user-service/common/init"
            errorHandler = RetryOnErrorHandler(viewModel)
        }
    }
}
