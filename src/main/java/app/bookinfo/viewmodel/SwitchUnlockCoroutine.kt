package app.bookinfo.viewmodel

import app.api.NN
import app.book.background.BookBackgroundManager
import rxhttp.wrapper.param.RxHttp

suspend fun switchUnlockCoroutine(
    bookId: Int,
    switchOn: Boolean,
    viewModel: BookReadViewModel3,
    onDone: () -> Unit
) {
    RxHttp.get(NN.switchUnlockUrl)
        .addQuery("bookId", bookId)
        .addQuery("switchOn", if (switchOn) 1 else 0)
        .toParser<Unit>()
        .await()
    // Local state changes only after the request succeeds; if await throws, these lines and onDone
    // are skipped.
    BookBackgroundManager.setAutoUnlock(bookId, switchOn)
    viewModel.unlockConfig?.setAutoUnlock(switchOn)
    onDone()
}
