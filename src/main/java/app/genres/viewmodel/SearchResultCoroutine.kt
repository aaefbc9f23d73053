/*
 * Searches books with the trimmed query and publishes the items paired with that trimmed text, so
 * " a " is keyed as "a".
 */
package app.genres.viewmodel

import app.api.ApiRepository

internal suspend fun searchResultCoroutine(
    query: String,
    pageSize: Int,
    viewModel: SearchViewModel
) {
    val searchText = query.trim()
    val response = ApiRepository.searchBook(searchText, pageSize)
    viewModel.searchResults.value =
        (searchText to response.items)
}
