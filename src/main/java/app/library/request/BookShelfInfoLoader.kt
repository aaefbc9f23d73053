package app.library.request

import app.api.ApiEndpoints
import app.model.BookshelfState
import http.HttpClient
import http.request.builder.HttpRequest
import http.request.builder.wrapNS
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BookShelfInfoLoader(
    var viewModel: HomeLibraryShelfViewModel
) {

    /**
     * typeOf(...).javaType needs this opt-in; it gives the parser BookshelfState's full Java type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {
        val httpRequest = HttpRequest.get(ApiEndpoints.bookSelfInfoUrl)
        httpRequest.param("sortType", 1)
        // If the request or await throws, neither the result nor the loading flag is updated.
        HttpClient.execute(httpRequest, wrapNS<BookshelfState>(typeOf<BookshelfState>().javaType)).await().let {
            viewModel.resultLiveData.value = it
            viewModel.loading.set(false)
        }
    }

}
