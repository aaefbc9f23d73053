package app.bookinfo.viewmodel

import app.ClickLogger.databinding.databinding.Logger
import app.datastore.utils.ErrorCodeHandler
import app.coroutines.databinding.launch
import app.coroutines.databinding.scope
import app.model.ChapterUnlock
import app.web2app.launcher.SafeLaunchBlock
import kotlinx.coroutines.Dispatchers

// 章节加载错误处理
class NextChapterLoadErrorHandler(
    val currentChapter: ChapterUnlock,
    val viewModel: BookReadViewModel3,
    val continuation: () -> Unit
) : (Throwable) -> Unit {
    /**
     * Swallows the error: it is logged, the continuation is handed to a Main launch, and nothing
     * is rethrown.
     */
    override fun invoke(error: Throwable) {
        Logger.e("加载下一章失败====${currentChapter.nextChapter}", error)
        // Continue on the main thread
        scope(Dispatchers.Main).launch(
            ErrorCodeHandler(-3, "", false),
            block = SafeLaunchBlock(NextChapterAction(continuation))
        )
        // Removes nextChapter from loadingChapters whatever the error.
        viewModel.loadingChapters.remove(currentChapter.nextChapter)
    }
}
