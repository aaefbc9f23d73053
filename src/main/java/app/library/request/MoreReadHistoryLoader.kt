/*
 * Requests the next read-history page and appends it to the view model's results, or starts the
 * list when none exist yet.
 */
package app.library.request

import app.api.ApiRepository

class MoreReadHistoryLoader(var viewModel: BannerRequestViewModel) {

    suspend fun load() {
        viewModel.pageSize.let { pageSize ->
            viewModel.page.let { page ->
                ApiRepository.readHistory(pageSize, page).let {
                    // page grows by the item count, e.g. 20 items move it from 40 to 60.
                    viewModel.page += it.items.size
                    if (viewModel.results.value == null) {
                        // The Boolean is true only when the page came back full, e.g. 20 items for
                        // pageSize 20.
                        viewModel.results.value = Pair(it.items, it.items.size >= viewModel.pageSize)
                    } else {
                        // append the new page to the items already shown
                        viewModel.results.value = Pair(
                            viewModel.results.value?.first.orEmpty() + it.items,
                            it.items.size >= viewModel.pageSize
                        )
                    }
                }
            }
        }
    }

}
