package app.settings.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.kotlinx.coroutines.rxHttpRequest
import app.model.BookBenefitRecord
import app.model.PageResult

class BookListMode : BaseViewModel() {
    val messages = MutableLiveData<PageResult<BookBenefitRecord>>()
    val pageSize = 20
    var pageIndex = 0

    /** The record type shown (a pass-card tab); setting it loads that type from its first page. */
    var type = 0
        set(value) {
            field = value
            loadData(value)
        }

    /** The pages of records, as the pass-card list observes them. */
    val pageData get() = messages

    fun loadData(flag: Int) {
        // Every call restarts paging at index 0 before the request goes out.
        pageIndex = 0
        rxHttpRequest(ModeAction(flag, this)
        )

    }
}
