/*
 * Requests the sign award and posts the returned award list to the view model.
 */
package com.app.stories.welfaretask.viewmodel

import app.api.ApiRepository

suspend fun receiveSignAward(viewModel: WelfareTaskViewModel) {
    val awardResponse = ApiRepository.onReceiveSignAward()
    viewModel.awardList.postValue(awardResponse.awardList)
}
