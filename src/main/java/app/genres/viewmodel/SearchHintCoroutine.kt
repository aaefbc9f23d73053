/*
 * Fetches hints for a query and publishes them paired with that query.
 */
package app.genres.viewmodel

import app.api.ApiRepository

internal suspend fun searchHintCoroutine(query: String, viewModel: SearchViewModel) {
    val response = ApiRepository.searchHint(query)
    viewModel.hints.value = (query to response.items)
}
