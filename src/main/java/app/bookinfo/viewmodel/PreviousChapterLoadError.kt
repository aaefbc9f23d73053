/*
 * Handles a failed load of the previous chapter by logging chapter.preChapter, running onError on
 * the main dispatcher and removing preChapter from loadingChapters.
 */
package app.bookinfo.viewmodel

import app.ClickLogger.databinding.databinding.Logger
import app.datastore.utils.ErrorCodeHandler
import app.model.ChapterUnlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 加载上一章失败的处理
 */
class PreviousChapterLoadError(
    private val chapter: ChapterUnlock,
    private val viewModel: BookReadViewModel3,
    private val onError: () -> Unit
) : (Throwable) -> Unit {
    
    override fun invoke(e: Throwable) {
        Logger.w("加载上一章失败====${chapter.preChapter}", e)
        // Because launch returns at once, the removal below may run before onError does.
        CoroutineScope(Dispatchers.Main).launch(ErrorCodeHandler(-3, "", false)) {
            onError()
        }
        viewModel.loadingChapters.remove(chapter.preChapter)
    }
}
