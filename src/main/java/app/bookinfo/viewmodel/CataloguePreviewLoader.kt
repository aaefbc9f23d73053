/*
 * Fetches chapter previews for the book, passing minChapter, and copies each into the catalogue
 * chapter with the same number whose preview is still blank, then calls onLoaded.
 */
package app.bookinfo.viewmodel

import api.ApiUrls
import app.model.ChapterUnlock
import app.novel.reader.read.viewmodel.BookReadViewModel
import rxhttp.await
import rxhttp.wrapper.param.RxHttp

/**
 * 加载目录章节的预览内容
 */
suspend fun CataloguePreviewLoader(
    viewModel: BookReadViewModel,
    minChapter:Int, onLoaded: (() -> Unit)? = null) {
    val previews = RxHttp.get(ApiUrls.cataloguesUrl)
            .add("bookId", viewModel.bookId)
            .add("minChapter",minChapter)
            .await<List<ChapterUnlock>>()
    if (previews.isNotEmpty()) {
        // The !! throws if bookDetail's value or its catalogues is null, but only when previews
        // came back non-empty.
        viewModel.bookDetail.value?.catalogues!!.forEach { ch ->
            if (ch.previewContent.isBlank()) {
                previews.forEach {
                    if (it.chapter == ch.chapter) {
                        // If previews repeat a chapter number, the last match wins.
                        ch.previewContent = it.previewContent
                    }
                }
            }
        }
    }
    // Runs even when no previews were returned.
    onLoaded?.invoke()
}
