/*
 * Downloads the chapter, and only when downloadChapter reports success posts that chapter's stored
 * text to errorMessage.
 */
package app.bookinfo.viewmodel

import app.book.background.PageLoader
import app.model.ChapterUnlock

internal suspend fun BookInfoViewModel.loadFirstChapter(bookId: Int, chapter: ChapterUnlock) {
    val success = this@loadFirstChapter.downloadChapter(bookId, chapter)
    if (success) {
        errorMessage.postValue(PageLoader.getChapterText(bookId, chapter))
    }

}
