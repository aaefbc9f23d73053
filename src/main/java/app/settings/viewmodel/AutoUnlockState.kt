package app.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.ext.runInViewModel
import activity.observer.BaseViewModel
import app.model.BookInfo

class AutoUnlockState : BaseViewModel() {
    /**
     * Also the threshold for hasMore: a page this size counts as "more may follow".
     */
    val pageSize = 20
    var offset = 0
    /**
     * First is whether more pages may exist, second is the book list.
     */
    var books = MutableLiveData<Pair<Boolean, List<BookInfo>>>()
    var unlockStatus = MutableLiveData<Pair<Int, Boolean>>()

    /** The page results, the switch results and the loading state under the names the list screen uses. */
    val initStatusBar get() = books
    val onStatusBarReady get() = unlockStatus
    val loading get() = loadingState

    fun dismissLoadingDialog() {
        loadingState.value = false
    }


    /**
     * With force true the offset is kept, so loading continues from the current position.
     */
    fun refresh(force: Boolean = false) {
        // 非追加載入時從第一筆重新開始
        if (!force) {
            this.offset = 0
        }
        runInViewModel(this@AutoUnlockState, EmailVerifyRequest(this@AutoUnlockState, force))
    }
}
