/*
 * Fetches the login task and claims its award through rxHttpRequest, and publishes results into
 * two LiveData fields the library header observes. loadPage only asks UserInfoProvider to refresh
 * the account.
 */
package app.library.request

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiUrls
import app.kotlinx.coroutines.rxHttpRequest
import app.model.TaskAward
import app.model.TaskInfo
import app.profile.provider.UserInfoProvider
import com.app.stories.welfaretask.viewmodel.TaskInfoRequestBlock
import rxhttp.toAwaitNS
import rxhttp.wrapper.param.RxHttp

/**
 * The library header's data: the login task (task 4) and the award it gives.
 * isLoadingMore drives the gift dot; isLoading receives the awards of an accepted login task.
 */
class LibraryViewModel : BaseViewModel() {
    /**
     * Declared but never written in this class, so whatever the gift dot shows is set by code
     * outside it.
     */
    val isLoadingMore = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<List<TaskAward>>()

    /** Hands the login task to [callback], or null when it can't be had. */
    fun getLoginTask(callback: (TaskInfo?) -> Unit) = rxHttpRequest(TaskInfoRequestBlock(callback))

    /**
     * On success the awards are set on isLoading. A null list from the server becomes an empty
     * one, so observers never receive null from this call.
     */
    fun acceptLoginAward() = rxHttpRequest {
        block = {
            isLoading.value = RxHttp.postJson(ApiUrls.receiveAwardUrl).add("taskId", LOGIN_TASK_ID)
                .toAwaitNS<List<TaskAward>?>().await().orEmpty()
        }
    }

    /** Reloads the library page's account figures (coins, bonus) after an award. */
    fun loadPage(page: Int) {
        UserInfoProvider.updateAccountInfo(null)
    }

    companion object {
        /**
         * The task id sent in the award claim's JSON body.
         */
        const val LOGIN_TASK_ID = 4
    }
}
