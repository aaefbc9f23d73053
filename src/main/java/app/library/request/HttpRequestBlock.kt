/*
 * Configures a RequestBuilder to load pop-window banners into the view model, with LogErrorHandler
 * handling failures.
 */
package app.library.request

import app.api.RequestBuilder

class HttpRequestBlock(private val viewModel: BannerViewModel) :
    (RequestBuilder) -> Unit {
    override fun invoke(p1: RequestBuilder) {
        p1.block = {
            PopWindowLoader(viewModel)
        }
        p1.errorHandler = LogErrorHandler
    }

}
