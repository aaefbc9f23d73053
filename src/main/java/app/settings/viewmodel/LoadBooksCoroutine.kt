/*
 * Loads one auto-unlock page from the state's offset, moves the offset forward by the number of
 * items received, and publishes the list together with a more-pages flag.
 */
package app.settings.viewmodel

import app.api.ApiRepository

suspend fun loadBooksCoroutine(state: AutoUnlockState, refresh: Boolean) {
    val page = ApiRepository.fetchAutoUnlockPage(state.pageSize, state.offset)
    state.offset += page.items.size
    // With pageSize 20, a page of 20 items sets the flag to true, and a page of 19 sets it to
    // false.
    val hasMore = page.items.size >= state.pageSize
    if (refresh) {
        val existing = state.books.value?.second
        // 將新分頁結果接在既有列表之後
        val merged = existing?.plus(page.items) ?: page.items
        state.books.setValue(Pair(hasMore, merged))
    } else {
        state.books.setValue(Pair(hasMore, page.items))
    }
}
