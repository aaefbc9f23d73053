/*
 * Fetches the bookshelf info with sortType 1, stores the parsed BookshelfState in the view model's
 * result, then clears its loading flag.
 */
package app.library.request

import api.ApiUrls
import app.model.BookshelfState
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapNS
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BookShelfInfoLoader(
    var viewModel: BookshelfViewModel
) {

    /**
     * The opt-in is needed for javaType, which turns typeOf into the Java type given to wrapNS.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {
        val httpRequest = RxHttp.get(ApiUrls.bookSelfInfoUrl)
        httpRequest.add("sortType", 1)
        httpRequest.toAwait(wrapNS<BookshelfState>(typeOf<BookshelfState>().javaType)).await().let {
            viewModel.resultLiveData.value = it
            viewModel.loading.set(false)
        }
    }

}
