package app.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ext.launchCoroutine
import activity.observer.BaseViewModel
import app.ui.databinding.core.db.DownloadDao
import com.dalvidor.stories.common.db.AppDataBase
import app.util.ActivityTracker
import app.model.NotificationItem

class CacheViewModel : BaseViewModel() {
    val pageSize = 20
    var offset = 0
    var page = 1
    val isLoading = MutableLiveData(false)
    /**
     * Built on first getDao call and reused afterwards.
     */
    private val database = lazy { AppDataBase.getInstance(ActivityTracker.getApp()).getSpecDao() }
    var listener: UnlockViewCallback? = null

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
