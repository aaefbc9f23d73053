package app.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch as launchCoroutine
import activity.observer.BaseViewModel
import app.ui.databinding.core.db.DownloadDao
import com.dalvidor.stories.common.db.AppDataBase
import common.utils.ActivityTracker
import app.model.NotificationItem
import app.ui.databinding.core.db.getSpecDao

class CacheViewModel : BaseViewModel() {
    val pageSize = 20
    var offset = 0
    var page = 1
    val isLoading = MutableLiveData(false)
    /**
     * Built on first getDao call and reused afterwards.
     */
    private val database = lazy { AppDataBase.getInstance(ActivityTracker.getApp()).getSpecDao() }
    var listener: Callback? = null

    fun loadBooks() {
        // Offset is cleared before the task launches, so the task reads zero.
        this.offset = 0
        this@CacheViewModel.viewModelScope.launchCoroutine(block = ReadTaskManager(this@CacheViewModel))
    }

    interface UnlockViewCallback {
        fun onSuccess(books: List<NotificationItem>)
        fun onLoadMore(drafts: List<NotificationItem>, hasMore: Boolean)
        fun onRefresh(drafts: List<NotificationItem>, hasMore: Boolean)
        fun onStart()
    }

    /**
     * The message type listed (1 messages, 0 notifications); page holds the same value for the
     * queries, which take it as their type.
     */
    @JvmField
    var type = 1

    fun getType() = type

    fun setType(type: Int) {
        this.type = type
        page = type
    }

    /** Whether every listed message is selected (edit mode's select all). */
    @JvmField
    val allSelected = MutableLiveData(false)

    val selectAllLive get() = allSelected

    /** Loads the first page of the stored messages. */
    fun fetchData() = loadBooks()

    /**
     * The list the view model reports to: a page loaded first or next (noMore when no page
     * follows), the deleted messages, a delete that removed nothing. The view model's pieces report
     * through it in [UnlockViewCallback]'s terms (onRefresh, onLoadMore, onSuccess, onStart).
     */
    interface Callback {
        fun onSelectCancel()
        fun onItemsRemoved(removeList: List<NotificationItem>)
        fun onDataLoaded(list: List<NotificationItem>, noMore: Boolean)
        fun onMoreDataLoaded(list: List<NotificationItem>, noMore: Boolean)
    }

    companion object {
        /**
         * Gives outside code access to the private getDao of a given instance.
         */
        fun getDao(obj: CacheViewModel): DownloadDao? {
            return obj.getDao()
        }
    }

    private fun getDao(): DownloadDao? {
        return this.database.value
    }
}
