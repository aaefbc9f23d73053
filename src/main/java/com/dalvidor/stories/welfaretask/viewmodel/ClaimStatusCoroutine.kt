package com.dalvidor.stories.welfaretask.viewmodel

import app.api.ApiRepository

/**
 * Suspends until the claim-status check returns; a failure propagates before anything is posted.
 */
private suspend inline fun claimStatusCoroutine(taskId: Int, viewModel: AdjustEventType) {
    val claimStatus = ApiRepository.checkClaimStatus(taskId)
    // postValue allows posting from a background thread; observers get it on the main thread.
    viewModel.claimStatus.postValue(claimStatus)
}
