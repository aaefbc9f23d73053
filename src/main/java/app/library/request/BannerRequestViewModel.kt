/*
 * Starts a fresh book-record list request through BookshelfInitRequest, which receives this view
 * model; results pairs the loaded records with a Boolean flag, and paging and progress state sit
 * alongside.
 */
package app.library.request

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.kotlinx.coroutines.rxHttpRequest
import app.model.BookRecord
import java.util.concurrent.atomic.AtomicBoolean

class BannerRequestViewModel: BaseViewModel() {
    //Livedata监听
    var results = MutableLiveData<Pair<List<BookRecord>, Boolean>>()

    val pageSize = 20
    var page = 0
    val progress = MutableLiveData(0)
    val isRequesting = AtomicBoolean(false)
    /** How many rows are ticked in edit mode. */
    val selectedCount = MutableLiveData<Int>()

    fun requestBanner() {
        if (isRequesting.get()) return  //请求过程中阻止重复请求
        isRequesting.set(true)
        // Each new request restarts paging from the first page.
        page = 0
        rxHttpRequest(BookshelfInitRequest(this))
    }
}
