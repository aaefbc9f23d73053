package app.featured.rating.book

import activity.observer.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.network.launch
import app.model.BookInfoRuleSet
import app.model.BookSummary
import featured.rank.NetworkState

class RatingViewModel : BaseViewModel() {
    val pageSize = 30
    var offset = 0
    var ratingFilter: Float? = null
    var currentPage = 0
    var limit = 0

    val resultLiveData = MutableLiveData<Pair<Boolean, BookInfoRuleSet?>>()

    /** The column the list shows: the request sends limit as its homepageCode and sortType as its placeCode. */
    var homepageCode: Int by this::limit
    var sortType = 0
    var placeCode: Int by this::sortType

    /** How many books a page asks for (the request's limit). */
    val categoryId get() = pageSize

    /** The books loaded so far. */
    private var loaded: List<BookSummary> = emptyList()

    /** Each load as the rank page reads it: the first page, a further page, no more books, or a failure. */
    val books: LiveData<NetworkState> = resultLiveData.map { (first, result) ->
        when {
            result == null -> NetworkState.StateError
            first -> NetworkState.StateRefundSuccess(result.bookInfoItems.also { loaded = it })
            result.bookInfoItems.isEmpty() -> NetworkState.StateDefault(loaded)
            else -> NetworkState.StateLoadMoreSuccess((loaded + result.bookInfoItems).also { loaded = it })
        }
    }

    /** The books shown, as the column "more" page reads them. */
    val listData: LiveData<List<BookSummary>> = books.map { loaded }

    /** The first page when [refresh], else the next one. */
    fun loadData(refresh: Boolean) = reload(refresh)

    /** Ends the page's loading state. */
    fun dismissLoadingDialog(dismiss: Boolean) {
        if (dismiss) loadingState.value = false
    }

    fun reload(
        reload: Boolean
    ) {
        // A reload starts over: offset and the rating filter are cleared before the request is
        // launched, so it is not built from stale values.
        if( reload ){
            offset = 0
            ratingFilter = null
        }
        launch(this) {
            block = ClassifyDataContinuation(this@RatingViewModel, reload, null)

            // On failure, observers still get the reload flag, paired with a null result.
            errorHandler = {
                resultLiveData.value = Pair(reload, null)
            }
        }
    }
}
