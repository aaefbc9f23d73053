/*
 * Turns the rows stored in the local database into one unread number in liveData.
 * MessageQuerySuspend calls queryLocalMessage once its server sync ends, and the fragments observe
 * this same instance.
 */
package app.library.request

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.provider.UserInfoProvider
import app.util.ActivityTracker
import com.dalvidor.stories.common.db.AppDataBase
import kotlinx.coroutines.launch

/**
 * The unread-message count of the inbox's two tabs (Notifications type 0, Messages type 1),
 * shared by the fragments of one activity.
 */
class MessageShareViewModel : BaseViewModel() {
    val liveData = MutableLiveData<Int>()

    /** Counts the unread messages stored for the current user. */
    fun queryLocalMessage() {
        viewModelScope.launch {
            val dao = AppDataBase.getInstance(ActivityTracker.getApp()).queryFreePassCardJob()
            // viewModelScope runs on the main thread, so liveData.value may be set directly. The
            // DAO is asked with both message types, false and the current user's id.
            liveData.value = dao.removeIds(MESSAGE_TYPES, false, UserInfoProvider.getUserId())
        }
    }

    companion object {
        val MESSAGE_TYPES = listOf(0, 1)
    }
}
