/*
 * Handles a failed next-chapter load: logs the error with the next chapter, launches the
 * continuation on the main dispatcher with an ErrorCodeHandler context, then removes that chapter
 * from the view model's loadingChapters.
 */
package app.bookinfo.viewmodel

import app.ClickLogger.databinding.databinding.Logger
import app.datastore.utils.ErrorCodeHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as scope
import app.model.ChapterUnlock
import kotlinx.coroutines.Dispatchers

// 章节加载错误处理
class NextChapterLoadErrorHandler(
    val currentChapter: ChapterUnlock,
    val viewModel: BookReadViewModel3,
    val continuation: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e("加载下一章失败====${currentChapter.nextChapter}", error)
        // Continue on the main thread
        scope(Dispatchers.Main).launch(
            ErrorCodeHandler(-3, "", false),
            block = { continuation() }
        )
        // launch returns without waiting, so this removal can happen before the continuation runs.
        viewModel.loadingChapters.remove(currentChapter.nextChapter)
    }
}
