/*
 * Fetches the book detail for bookId, flags free chapters, and publishes the detail, chapter list
 * and library state to the view model's values. It then looks for chapter 1 and shows its stored
 * text if there is any. Otherwise it starts a job that downloads that chapter through
 * loadFirstChapter.
 */
package app.bookinfo.viewmodel

import api.ApiUrls
import app.book.background.PageLoader
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.model.BookDetail
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS
import app.web2app.provider.IdRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.sync.Mutex

internal suspend fun BookInfoViewModel.loadBookDetail(bookId: Int) {
    val response = RxHttp.get(ApiUrls.bookDetailUrl)
        .addQuery("bookId", bookId)
        .toAwaitNS<BookDetail>()
        .await()
    loading.value = false

    val detail = response
    // Each catalogue entry numbered at or below freeChapter is flagged, so freeChapter 3 marks
    // chapters 1 to 3 as free.
    detail.catalogues?.forEach { unlock ->
        if (detail.freeChapter >= unlock.chapter) {
            unlock.isFreeChapter = true
        }
    }
    bookInfo.value = detail
    chapters.value = detail.catalogues
    // A local IdRegistry entry counts as added; otherwise the server's onBookshelf flag decides.
    addedToLibrary.value = if (IdRegistry.containsId(bookId)) {
        true
    } else {
        detail.onBookshelf
    }
    val firstChapter = chapters.value?.firstOrNull { it.chapter == 1 }
    if (firstChapter != null) {
        val cached = PageLoader.getChapterText(bookId, firstChapter)
        if (cached.isNotBlank()) {
            errorMessage.value = cached
        } else {
            // Any earlier load job is cancelled before a new one replaces it.
            loadJob?.cancel()
            loadJob = null
            val mutex = Mutex()
            val scope = MainScope()
            // The DSL block holds the work that the job runs on the IO dispatcher
            val dsl = CoroutineDsl()
            dsl.onRequest {
                this@loadBookDetail.loadFirstChapter(bookId, firstChapter)
            }
            loadJob = Coroutine(false, mutex, scope, Dispatchers.IO, dsl)
        }
    }

}
