/*
 * Loads the pages of one chapter and its previous and next chapters through the view model, stores
 * the combined result on the view model, and posts a load state. When shouldDownload is set, the
 * three fetches run concurrently; otherwise they run one after another. The flags isInit, isReload
 * and isJump choose which success state is posted.
 */
package app.bookinfo.viewmodel

import app.ClickLogger.databinding.databinding.Logger
import app.model.ChapterPages
import app.model.ChapterUnlock
import app.model.LoadState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadContentCoroutine(
    private val viewModel: BookReadViewModel3,
    private val shouldDownload: Boolean,
    private val index: Int,
    private val chapter: ChapterUnlock,
    private val pages: List<ChapterUnlock>,
    private val isInit: Boolean,
    private val isReload: Boolean,
    private val isJump: Boolean
) {
    suspend fun load() {
        // coroutineScope returns only after all its children finish; if any fetch throws, the
        // others are cancelled and the exception leaves load, so nothing is stored or posted.
        val chapterPageInfo = coroutineScope {
            if (!shouldDownload) {
                val currentPages = viewModel.loadChapterPages(index)
                val prePages = viewModel.loadAdjacentChapter(chapter.preChapter, true)
                val nextPages = viewModel.loadAdjacentChapter(chapter.nextChapter, true)
                ChapterPages(
                    prePages,
                    currentPages,
                    nextPages,
                    pages.size,
                    index
                )
            } else {
                // Current, previous and next chapter are loaded concurrently
                val currentDeferred =
                    async { viewModel.loadChapterPages(index) }
                val preDeferred =
                    async { viewModel.loadAdjacentChapter(chapter.preChapter, true) }
                val nextDeferred =
                    async { viewModel.loadAdjacentChapter(chapter.nextChapter, true) }
                // All three fetches have already started, so awaiting in this order only fixes how
                // results are collected.
                val currentPages = currentDeferred.await()
                val prePages = preDeferred.await()
                val nextPages = nextDeferred.await()
                ChapterPages(
                    prePages,
                    currentPages,
                    nextPages,
                    pages.size,
                    index
                )
            }
        }
        // Stored before the check, so the view model keeps the new pages even when the error state
        // is posted.
        viewModel.chapterPageInfo = chapterPageInfo
        Logger.log("加载完成==========" + viewModel.chapterPageInfo)
        with(viewModel.chapterPageInfo!!) {
            // A null or empty current chapter text posts ErrorState whatever the flags are.
            if (curTxtChapter.isNullOrEmpty()) {
                viewModel.errorLiveData.postValue(LoadState.ErrorState)
            } else {
                // The first true flag wins, so isInit with isJump posts only InitState; with no
                // flag set, nothing is posted.
                when {
                    isInit -> viewModel.errorLiveData.postValue(LoadState.InitState)
                    isReload -> viewModel.errorLiveData.postValue(LoadState.ReloadState)
                    isJump -> viewModel.errorLiveData.postValue(LoadState.JumpState)
                }
            }
        }
    }
}
