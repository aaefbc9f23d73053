/*
 * Fetches the free-pass count for bookId and posts it to BookBackgroundManager.backgroundData.
 */
package app.book.reader.data.background

import app.api.ApiRepository
import app.book.background.BookBackgroundManager

suspend fun QueryFreePassCardJob(bookId: Int) {
    val ret = ApiRepository.freePassCount(bookId)
    BookBackgroundManager.backgroundData.postValue(ret)
}
