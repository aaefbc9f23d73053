package com.dalvidor.stories.welfaretask.viewmodel

import app.api.ApiRepository

private suspend inline fun welfareListCoroutine(taskId: Int, viewModel: AdjustEventType) {
    val result = ApiRepository.getWelfareTaskList(taskId)
    // If several posts land before the main thread runs, only the latest list reaches observers.
    viewModel.welfareTaskList.postValue(result)
}
