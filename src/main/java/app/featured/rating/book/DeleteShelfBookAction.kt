/*
 * Deletes a shelf book via the API, then updates the registry, toast and loading flag before
 * calling onDeleted.
 */
package app.featured.rating.book

import app.web2app.ToastUtils
import app.web2app.provider.IdRegistry

class DeleteShelfBookAction(
    val bookId: Int,
    val viewModel: FeaturedRatingViewModel,
    val onDeleted: () -> Unit
) {

    suspend fun run() {
        // If this call throws, nothing below runs.
        app.api.ApiRepository.deleteBookShelf(bookId)
        IdRegistry.removeId(bookId)
        ToastUtils.showShort(app.image.getString(2131821051))
        viewModel.loadingState.value = false
        onDeleted()
    }
}
