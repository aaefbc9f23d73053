/*
 * Fetches unlock settings and book details concurrently in the given scope, then links each
 * catalogue chapter to its neighbours and marks which chapters are free. It then stores the
 * auto-unlock flag, publishes the book, and starts loading chapters.
 */
package app.bookinfo.viewmodel

import api.ApiUrls
import app.book.background.BookBackgroundManager
import app.model.BookDetail
import app.model.MutableUnlockReward
import app.book.background.BookBackgroundManager as UnlockPrefs
import kotlinx.coroutines.CoroutineScope
import rxhttp.async
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 *初始化书籍
 */
class InitBookLambda(private val viewModel: BookReadViewModel3, private val bookId: Int, private val loadingChapters: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //并发请求解锁信息和书籍详情
        val unlockRewardDeferred =
            RxHttp.get(ApiUrls.unlockInfoUrl).addQuery("bookId", viewModel.bookId).toAwait<MutableUnlockReward>().async(scope)
        val bookDeferred =
            RxHttp.get(ApiUrls.bookDetailUrl).addQuery("bookId", viewModel.bookId).toAwait<BookDetail>().async(scope)

        // Both requests start before either is awaited, so they overlap.
        viewModel.unlockConfig = unlockRewardDeferred.await()
        val book = bookDeferred.await()
        book.catalogues?.let {
            it.forEachIndexed { index, chapter ->
                chapter.preChapter = book.catalogues!!.getOrNull(index - 1)?.chapter ?: -1
                chapter.nextChapter = book.catalogues!!.getOrNull(index + 1)?.chapter ?: -1
                if (book.isFree) {
                    chapter.isFree = true
                }
                // Chapters numbered up to freeChapter, inclusive, are free; for example,
                // freeChapter 3 marks chapter 3 and every lower number.
                if (book.freeChapter >= chapter.chapter) {
                    chapter.isFreeChapter = true
                }
                chapter.bookId = viewModel.bookId
            }
        }
        // The stored flag is read back on the next line, and when auto-unlock is on, the book
        // counts as on the bookshelf.
        BookBackgroundManager.setAutoUnlock(viewModel.bookId, viewModel.unlockConfig!!.autoUnlock)
        if (UnlockPrefs.isAutoUnlock(viewModel.bookId)) {
            book.onBookshelf = true
        }
        viewModel.bookDetail.value = book
        //开始加载章节内容
        viewModel.loadInitialChapters(bookId,loadingChapters)
    }
}
