/*
 * Configures a RequestBuilder for the video-ad start call: the block, the endpoint path and an
 * error handler.
 */
package app.h5.viewmodel

import app.api.RequestBuilder
import app.login.viewmodel.IgnoreErrorHandler
import app.settings.viewmodel.setBlock
import app.settings.viewmodel.setUrl

class VideoStartRequest(
    private val type: Int,
    private val callback: () -> Unit
) {

    /**
     * The operator form lets an instance be called directly on a builder.
     */
    operator fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.setBlock(StartVideoAdContinuation(type, callback))
        requestBuilder.setUrl("nc-user-service/ad/video/start")
        // With IgnoreErrorHandler set, errors here do not reach the callback.
        requestBuilder.errorHandler = IgnoreErrorHandler
    }
}
