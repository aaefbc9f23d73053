package app.h5.viewmodel

import app.api.RequestBuilder

class VideoStartRequest(
    private val type: Int,
    private val callback: () -> Unit
) {

    operator fun invoke(requestBuilder: RequestBuilder) {
        // The callback is passed on, not called here; invoke only configures the builder.
        requestBuilder.block = StartVideoAdContinuation(type, callback)
        requestBuilder.url = "nc-user-service/ad/video/start"
        requestBuilder.errorHandler = IgnoreErrorHandler
    }
}
