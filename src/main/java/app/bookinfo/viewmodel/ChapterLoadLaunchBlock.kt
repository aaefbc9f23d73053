/*
 * Sets up a CoroutineDsl to load one chapter. The request runs a LoadContentCoroutine that gets
 * every constructor value, and failures go to a ChapterLoadErrorHandler.
 */
package app.bookinfo.viewmodel

import app.datastore.utils.CoroutineDsl
import app.model.ChapterUnlock

/**
 * 加载章节launch块
 */
class ChapterLoadLaunchBlock(
    private val viewModel: BookReadViewModel3,
    private val forceReload: Boolean,
    private val chapterIndex: Int,
    private val chapter: ChapterUnlock,
    private val chapters: List<ChapterUnlock>,
    private val showLoading: Boolean,
    private val isLoadingNext: Boolean,
    private val isPrev: Boolean
) : (CoroutineDsl) -> Unit {
    
    override fun invoke(dsl: CoroutineDsl) {
        // Arguments go in constructor order, and three Boolean flags sit next to each other, so
        // swapping two of them still compiles but silently changes loading behaviour.
        dsl.onRequest(
            LoadContentCoroutine(
                viewModel, forceReload, chapterIndex, chapter,
                chapters, showLoading, isLoadingNext, isPrev
            )
        )
        // The error handler gets only the index and view model, not the chapter or the flags.
        dsl.onError = ChapterLoadErrorHandler(chapterIndex, viewModel)
    }
}
