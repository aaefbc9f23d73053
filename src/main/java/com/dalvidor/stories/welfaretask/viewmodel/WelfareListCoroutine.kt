/*
 * Fetches the welfare task list for a task id and posts the result to the view model's taskList.
 */
package com.dalvidor.stories.welfaretask.viewmodel

import app.api.ApiRepository
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel

internal suspend inline fun welfareListCoroutine(taskId: Int, viewModel: WelfareTaskViewModel) {
    val result = ApiRepository.getWelfareTaskList(taskId)
    viewModel.taskList.postValue(result)
}
