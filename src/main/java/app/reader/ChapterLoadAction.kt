/*
 * Asks the reader's view model to fetch the start chapter as a chapter change, passing true as the
 * second argument only when the book is not set to auto-unlock.
 */
package app.reader

import app.book.background.BookBackgroundManager
import app.reader2.BookReadActivity

class ChapterLoadAction(private val host: BookReadActivity) : () -> Unit {
    override fun invoke() {
        host.mViewModel.fetchChapter(
            host.mStartChapter,
            !BookBackgroundManager.isAutoUnlock(host.mBookId),
            isChapterChange = true
        )
    }
}
