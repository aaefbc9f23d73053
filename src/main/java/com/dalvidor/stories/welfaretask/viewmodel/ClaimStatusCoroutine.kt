/*
 * Fetches a task's claim status through ApiRepository and posts it to the view model's
 * claimResult.
 */
package com.dalvidor.stories.welfaretask.viewmodel

import app.api.ApiRepository
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel

internal suspend inline fun claimStatusCoroutine(taskId: Int, viewModel: WelfareTaskViewModel) {
    val claimStatus = ApiRepository.checkClaimStatus(taskId)
    viewModel.claimResult.postValue(claimStatus)
}
