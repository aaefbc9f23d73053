/*
 * Turns a book's auto-unlock on or off on the server, then records the choice in
 * BookBackgroundManager and the read view model before calling onDone.
 */
package app.bookinfo.viewmodel

import api.ApiUrls
import app.book.background.BookBackgroundManager
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun switchUnlockCoroutine(
    bookId: Int,
    switchOn: Boolean,
    viewModel: BookReadViewModel3,
    onDone: () -> Unit
) {
    RxHttp.get(ApiUrls.switchUnlockUrl)
        .addQuery("bookId", bookId)
        .addQuery("switchOn", if (switchOn) 1 else 0)
        .toAwait<Unit>()
        .await()
    // Runs only after the request completes; if await throws, the local state is left unchanged
    // and onDone is skipped.
    BookBackgroundManager.setAutoUnlock(bookId, switchOn)
    viewModel.unlockConfig?.autoUnlock = switchOn
    onDone()
}
