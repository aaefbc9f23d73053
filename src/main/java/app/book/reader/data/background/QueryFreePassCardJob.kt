package app.book.reader.data.background

import app.api.ApiRepository
import app.book.background.PageTracker

suspend fun QueryFreePassCardJob(bookId: Int) {
    val ret = ApiRepository.freePassCount(bookId)
    // postValue lets this suspend function publish from any thread to observers.
    PageTracker.backgroundData.postValue(ret)
}
