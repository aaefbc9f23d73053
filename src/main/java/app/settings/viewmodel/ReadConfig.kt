package app.settings.viewmodel

import app.api.RequestBuilder

/**
 * Request configuration: sets the request block and the error handler.
 */
class ModeAction(private val pageNum: Int, val messageSource: BookListMode) : (RequestBuilder) -> Unit {
    override fun invoke(params: RequestBuilder) {
        params.apply {
            // The block and the error handler both receive the same messageSource.
            block = LaunchBlock(pageNum, messageSource)
            errorHandler = BookReadViewModel3(messageSource)
        }
    }
}
