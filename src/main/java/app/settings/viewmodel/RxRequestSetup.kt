/*
 * Gives a request builder a new EventTracker block and an error handler that only logs.
 */
package app.settings.viewmodel

import app.api.RequestBuilder

object RxRequestSetup : (RequestBuilder) -> Unit {
    override fun invoke(rxHttpRequest: RequestBuilder) {
        rxHttpRequest.block = EventTracker(null)
        rxHttpRequest.errorHandler = VerifyEmailFailureHandler
    }
}
