/*
 * Sets a request builder's block to one built from the URL and view model.
 */
package app.genres.viewmodel

import app.api.RequestBuilder

class RequestLauncher(
    private val url: String,
    private val viewModel: GenresListViewModel,
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.block = RequestBlock(url, viewModel, null)
    }
}
