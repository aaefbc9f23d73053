/*
 * Loads a read-history page and replaces the view model's results; it can also run as a suspend
 * block that takes a coroutine scope.
 */
package app.library.request

import app.api.ApiRepository
import kotlinx.coroutines.CoroutineScope

class ReadHistoryLoader(var viewModel: BannerRequestViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; the call only delegates to load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // pageSize and page are read before the request, so it uses their values at that moment.
        viewModel.pageSize.let { pageSize ->
            viewModel.page.let { page ->
                ApiRepository.readHistory(pageSize, page).let {
                    // page counts the items received so far
                    viewModel.page += it.items.size
                    // a full page means more items may follow
                    viewModel.results.value =
                        Pair(it.items, it.items.size >= viewModel.pageSize)
                    // The requesting flag is cleared only after the results are published.
                    viewModel.isRequesting.set(false)
                }
            }
        }
    }

}
