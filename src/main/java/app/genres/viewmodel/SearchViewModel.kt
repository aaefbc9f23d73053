package app.genres.viewmodel

import activity.observer.BaseViewModel
import app.kotlinx.coroutines.rxHttpRequest
import app.livedata.LiveValue
import app.model.BookshelfBook
import app.model.SearchKeyword

class SearchViewModel : BaseViewModel() {
    /**
     * Each emission pairs its items with the query that produced them.
     */
    val hints = LiveValue<Pair<String, List<SearchKeyword>>>()
    val searchResults = LiveValue<Pair<String, List<BookshelfBook>>>()

    /**
     * key is trimmed inside searchResultCoroutine, so searchResults carries the trimmed key, not
     * this raw value.
     */
    fun searchResult(key: String, pageSize: Int) {
        rxHttpRequest {
            block = { searchResultCoroutine(key, pageSize, this@SearchViewModel) }
            errorHandler = GenresErrorHandler(this@SearchViewModel)
        }
    }
}
