/*
 * A request configurator: given a RequestBuilder, it sets the block that fetches the genre tabs
 * and stores their items in typesLiveData.
 */
package app.genres.viewmodel

import api.ApiUrls
import app.api.RequestBuilder
import app.model.BookCategory
import app.model.PageResult

/** The genre page's first request: the genre tabs (categoryTag/index) into typesLiveData. */
class AdjustEventType(private val viewModel: GenresViewModel) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.block = {
            viewModel.typesLiveData.value = request<PageResult<BookCategory>>(ApiUrls.categoryTagUrl).await().items
        }
    }
}
