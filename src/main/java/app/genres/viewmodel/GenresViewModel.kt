/*
 * Requests genre categories and paged books for a genre, publishing them through LiveData. Each
 * book page is flagged against the bookshelf, then either replaces or extends the published list,
 * and currentPage counts loaded books to serve as the next request's offset.
 */
package app.genres.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiUrls
import app.api.ApiRepository
import app.model.BookCategory
import app.model.BookshelfBook
import app.model.PageResult
import app.kotlinx.coroutines.rxHttpRequest
import app.web2app.provider.IdRegistry as PageTracker
import activity.observer.BaseViewModel

class GenresViewModel : BaseViewModel() {
    /**
     * First is true when the last page came back full, meaning more may remain; second is the book
     * list published so far.
     */
    var booksLiveData = MutableLiveData<Pair<Boolean, List<BookshelfBook>>>()

    /** 每页请求数量 */
    private val pageSize = 20

    /** 已加载的书籍数量 */
    var currentPage: Int? = 0
        private set

    /** 小说题材列表 */
    val typesLiveData = MutableLiveData<List<BookCategory>>()

    /**
     * 获取题材分类列表
     */
    fun getGenresTypes() {
        rxHttpRequest {
            block = {
                typesLiveData.value =
                    request<PageResult<BookCategory>>(
                        ApiUrls.categoryTagUrl,
                    ).await().items
            }
        }
    }

    /** The books of genre [cid]/[type]: the next page when [loadMore], else the first. */
    fun loadBooks(cid: Int, type: Int, loadMore: Boolean = false) = getGenresBooks(cid, type, loadMore)

    /**
     * 获取题材下的书籍列表
     *
     * @param isRefresh 为 true 时把结果追加到已有列表，否则重新开始计数
     */
    fun getGenresBooks(bookProfile: Int, page: Int, isRefresh: Boolean = false) {
        // A fresh load clears the offset so the request sends null and counting restarts from the
        // returned page's size.
        if (!isRefresh) {
            currentPage = null
        }

        rxHttpRequest {
            block = {
                val books = ApiRepository.genresList(bookProfile, page, pageSize, currentPage)
                books.bookInfoItems.forEach {
                    // Book ids that are not numeric are checked as id 0.
                    if (PageTracker.isOnBookShelf(it.bookId.toIntOrNull() ?: 0)) {
                        it.onBookshelf = true
                    }
                }

                if (isRefresh) {
                    // Appends to the current list, or uses the new page alone when none is loaded;
                    // for example 20 returned books flag more, 7 do not.
                    booksLiveData.value = Pair(
                        books.bookInfoItems.size >= pageSize,
                        booksLiveData.value?.second?.plus(
                            books.bookInfoItems,
                        ) ?: books.bookInfoItems,
                    )
                } else {
                    booksLiveData.value = Pair(
                        books.bookInfoItems.size >= pageSize,
                        books.bookInfoItems,
                    )
                }
                currentPage = (currentPage ?: 0) + books.bookInfoItems.size
            }
        }
    }
}
