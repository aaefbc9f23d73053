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

    /** True while a search runs. */
    val loading = LiveValue<Boolean>()

    /** The search page reads the results and the request errors under these names. */
    val results get() = searchResults
    val error get() = messageState

    /**
     * key is trimmed inside searchResultCoroutine, so searchResults carries the trimmed key, not
     * this raw value.
     */
    fun searchResult(key: String, pageSize: Int) {
        loading.value = true
        rxHttpRequest {
            block = { searchResultCoroutine(key, pageSize, this@SearchViewModel) }
            errorHandler = GenresErrorHandler(this@SearchViewModel)
        }.invokeOnCompletion { loading.postValue(false) }
    }

    /** The search page's name for [searchResult]; [type] is the search type the server matches by. */
    fun searchBooks(key: String, type: Int) = searchResult(key, type)

    /** The suggestions for what is typed; a failure is only logged. */
    fun searchHint(key: String) {
        rxHttpRequest {
            block = { searchHintCoroutine(key, this@SearchViewModel) }
            errorHandler = ExceptionLogger
        }
    }
}
