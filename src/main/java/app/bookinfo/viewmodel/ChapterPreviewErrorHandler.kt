/*
 * Handles a failed chapter preview request by logging the error under the view model's tag and
 * then calling the optional callback.
 */
package app.bookinfo.viewmodel

import app.ClickLogger.databinding.databinding.Logger

// =============================================================================
// 章节预览错误处理
// =============================================================================

/**
 * 章节预览请求错误处理
 */

class ChapterPreviewErrorHandler(
    private val viewModel: BookReadViewModel3,
    private val onError: (() -> Unit)?
) : (Throwable) -> Unit {
    
    override fun invoke(e: Throwable) {
        Logger.e(viewModel.tag + " 章节预览请求失败了", e)
        // When onError is null, the failure is only logged.
        onError?.invoke()
    }
}
