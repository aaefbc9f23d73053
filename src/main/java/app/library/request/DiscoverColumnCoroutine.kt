/*
 * Loads one discover column, emits it to the view model, and then starts one MessageReadRequest
 * for each entry in its column list.
 */
package app.library.request

import app.api.ApiRepository
import app.kotlinx.coroutines.rxHttpRequest

suspend fun discoverColumnCoroutine(columnId: Int, viewModel: ColumnViewModel) {
    val result = ApiRepository.discoverColumn(columnId)
    // Published before the per-column requests start.
    viewModel.columns.emit(result)
    for (item in result.columnList) {
        viewModel.rxHttpRequest(MessageReadRequest(columnId, item.placeCode, viewModel))
    }
}
