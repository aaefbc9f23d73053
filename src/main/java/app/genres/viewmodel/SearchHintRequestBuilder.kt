/*
 * Configures a request whose work is a GenresTypesFetcher over the store, with failures only
 * logged through ExceptionLogger.
 */
package app.genres.viewmodel

import app.api.RequestBuilder

class SearchHintRequestBuilder(
    private val store: GenresViewModel
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = GenresTypesFetcher(store)
        requestBuilder.errorHandler = ExceptionLogger
    }
}
