package app.splash.viewmodel.config

import app.api.RequestBuilder

class HttpRequestBlock(private val block: (String) -> Unit) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        // The block is adapted through urlBlock before the builder receives it.
        requestBuilder.block = block.urlBlock()
    }
}
