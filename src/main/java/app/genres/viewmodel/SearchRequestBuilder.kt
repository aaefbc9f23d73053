/*
 * Configures a request that loads the given page of books into the store, passing forceRefresh
 * through; failures are reported and shown by SearchErrorHandler.
 */
package app.genres.viewmodel

import app.api.RequestBuilder

class SearchRequestBuilder(
    private val page: Int,
    private val pageSize: Int,
    private val store: GenresViewModel,
    private val forceRefresh: Boolean
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = BooksLoader(page, pageSize, store, forceRefresh)
        requestBuilder.errorHandler = SearchErrorHandler(store)
    }
}
