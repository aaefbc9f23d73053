/*
 * Moves the reader to a chosen chapter by clamping the number, showing the loading UI, then
 * loading chapters and fetching the start one through ChapterLoadAction.
 */
package app.reader

import app.reader2.BookReadActivity

class ChapterSelectAction(private val host: BookReadActivity) : (Int) -> Unit {
    override fun invoke(chapterNumber: Int) {
        host.mStartChapter = chapterNumber
        // Chapter numbers start at 1, so 0 or any negative value becomes 1.
        if (host.mStartChapter < 1) {
            host.mStartChapter = 1
        }
        host.showLoadingUi()
        // With five or fewer chapters counted, a start beyond chapter 5 resets both page positions
        // to 0.
        if (host.mViewModel.chapterCount <= 5) {
            if (host.mStartChapter > 5) {
                host.mPagePosition = 0
                host.mSavedPagePosition = host.mPagePosition
            }
        }
        host.mViewModel.loadChapters(host.mStartChapter, ChapterLoadAction(host))
    }
}
