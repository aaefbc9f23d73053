/*
 * Loads pages for a ChapterUnlock's previous, current and next chapters, then stores them in the
 * view model and posts LoadMoreState.
 */
package app.bookinfo.viewmodel

import app.model.ChapterPages
import app.model.ChapterUnlock
import app.model.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadNextContent(
    viewModel: BookReadViewModel3,
    chapterInfo: ChapterUnlock,
    callback: (() -> Unit)?
) {
    // The callback runs on the main thread, and only when the next chapter still needs
    // downloading, before any pages are loaded.
    if (viewModel.shouldDownloadChapter(chapterInfo.nextChapter)) {
        withContext(Dispatchers.Main) {
            callback?.invoke()
        }
    }

    viewModel.loadingChapters += chapterInfo.nextChapter

    val chapterPages = ChapterPages()

    chapterPages.prevTxtChapter =
        viewModel.loadChapterPages(chapterInfo.preChapter)
    chapterPages.curTxtChapter = viewModel.loadChapterPages(chapterInfo.chapter)
    chapterPages.nextTxtChapter = viewModel.loadNextChapterPages(chapterInfo.nextChapter, true)
    chapterPages.curChapter = chapterInfo.chapter
    // A null or empty current chapter never replaces the stored pages, so no LoadMoreState is
    // posted for it.
    if (chapterPages.curTxtChapter?.isNotEmpty() == true && chapterPages != viewModel.chapterPageInfo) {
        viewModel.chapterPageInfo = chapterPages
        viewModel.errorLiveData.postValue(LoadState.LoadMoreState)
    }

    viewModel.loadingChapters -= chapterInfo.nextChapter
}
