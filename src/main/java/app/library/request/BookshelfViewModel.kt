/*
 * Holds bookshelf screen state in LiveData and starts the bookshelf index request, using an atomic
 * loading flag to block repeat starts.
 */
package app.library.request

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.kotlinx.coroutines.rxHttpRequest
import app.model.BookshelfState
import java.util.concurrent.atomic.AtomicBoolean

class BookshelfViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<BookshelfState>()
    val pageIndex = MutableLiveData(0)
    /** How many books are ticked in edit mode. */
    val selectedCount = MutableLiveData<Int>()

    /**
     * Only ever set to true here, so requestData can start another request only after something
     * else sets it back to false.
     */
    val loading = AtomicBoolean(false)

    fun requestData() {
        // Skip while a request has already been started
        if (loading.get()) return
        loading.set(true)
        rxHttpRequest {
            block = { BookShelfInfoLoader(this@BookshelfViewModel).load() }
            retryCount = 0
            url = "nc-novel-service/bookshelf/index"
            errorHandler = LoadErrorHandler(this@BookshelfViewModel)
        }
    }
}
