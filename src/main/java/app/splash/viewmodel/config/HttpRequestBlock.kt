/*
 * Configures a RequestBuilder by setting its block to a DownloadFileAction built from the given
 * String callback.
 */
package app.splash.viewmodel.config

import app.api.RequestBuilder

class HttpRequestBlock(private val block: (String) -> Unit) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = DownloadFileAction(block)
    }
}
