/*
 * Holds observable task, claim and award state, which the request helpers in this package post
 * into, and starts the claim-status request.
 */
package com.app.stories.welfaretask.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.dialog.observers.guarded.SingleLiveEvent
import app.kotlinx.coroutines.rxHttpRequest
import app.model.TaskAward
import app.model.TaskInfo
import com.dalvidor.stories.welfaretask.viewmodel.claimStatusCoroutine

class WelfareTaskViewModel : BaseViewModel() {
    val taskList = SingleLiveEvent<List<TaskInfo>>()
    val claimResult = MutableLiveData<Boolean>()
    val awardList = SingleLiveEvent<List<TaskAward>>()

    /**
     * Runs claimStatusCoroutine for the given task; on error, HideLoadingOnError posts false to
     * claimResult.
     */
    fun claimStatus(taskId: Int) {
        rxHttpRequest {
            block = { claimStatusCoroutine(taskId, this@WelfareTaskViewModel) }
            errorHandler = HideLoadingOnError(this@WelfareTaskViewModel)
        }
    }
}
