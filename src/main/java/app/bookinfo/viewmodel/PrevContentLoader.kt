/*
 * Builds the reader's page set around one chapter by loading the next, current and previous
 * chapter text through the view model. It publishes the set only when it changes, and keeps the
 * previous chapter in loadingChapters while loading.
 */
package app.bookinfo.viewmodel

import app.model.ChapterPages
import app.model.ChapterUnlock
import app.model.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrevContentLoader(
    val viewModel: BookReadViewModel3,
    val chapterInfo: ChapterUnlock,
    val onLoaded: (() -> Unit)?,
) {
    suspend fun load()  {
        // Runs onLoaded on the main thread, before any loading, only when shouldDownloadChapter
        // returns true for the previous chapter.
        if (viewModel.shouldDownloadChapter(chapterInfo.preChapter)) {
            withContext(Dispatchers.Main) {onLoaded?.invoke()}
        }

        // The previous chapter stays marked as loading until its pages are built.
        val preChapter=chapterInfo.preChapter
        val loadingChapters=viewModel.loadingChapters
        loadingChapters.add(preChapter)
        val result = ChapterPages().apply {
            nextTxtChapter = viewModel.loadChapter(chapterInfo.nextChapter) 
            curTxtChapter = viewModel.loadChapter(chapterInfo.chapter) 
            prevTxtChapter = viewModel.loadChapter(preChapter,true) 
            curChapter = chapterInfo.chapter
        }

        // Publishing is skipped when the current chapter text is null or empty or the set equals
        // the stored one, so observers see no LoadMoreState for failed or repeated loads.
        if(!result.curTxtChapter.isNullOrEmpty() && viewModel.chapterPageInfo!=result){
            viewModel.chapterPageInfo = result
            viewModel.errorLiveData.postValue(LoadState.LoadMoreState)
        }
        loadingChapters.remove(preChapter)
    }
}
