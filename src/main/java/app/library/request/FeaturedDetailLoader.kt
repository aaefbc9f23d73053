/*
 * Sets Flags.enabled, fetches the column detail, adds each book marked onLibrary to IdRegistry,
 * then publishes the detail to defaultColumn.
 */
package app.library.request

import app.api.ApiRepository
import app.web2app.provider.IdRegistry
import app.home.banner.flags.Flags

suspend fun FeaturedDetailLoader(
    columnId: Int,
    column: Int,
    viewModel: ColumnViewModel
) {
    Flags.enabled = true
    val detail = ApiRepository.getDetail(columnId, column)
    if (!detail.bookInfoItems.isNullOrEmpty()) {
        detail.bookInfoItems!!.forEach {
            // A null onLibrary counts as false, so that id is not added.
            if (it.onLibrary == true) {
                IdRegistry.addId(it.bookId)
            }
        }
    }
    viewModel.defaultColumn.value = detail
}
