/*
 * Four Boolean LiveData holders with no logic of their own. The fragments write and observe them,
 * so what each value means lives in those callers.
 */
package app.library.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State the library tab shares between LibraryFragment and its two child tabs, scoped to the
 * activity: isRefreshing is the bookshelf's edit mode, isLoadingMore the history's edit mode,
 * isLoading whether the bookshelf has books (its edit button shows), isRefreshEnabled whether the
 * history shows its list (its edit button shows).
 */
class StateViewModel : ViewModel() {
    /**
     * Created without a value, so observers hear nothing until a fragment first sets each one.
     */
    val isRefreshing = MutableLiveData<Boolean>()
    val isLoadingMore = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isRefreshEnabled = MutableLiveData<Boolean>()
}
