package com.dalvidor.stories.welfaretask.viewmodel

import app.api.ApiRepository
import app.model.TaskInfo

internal suspend inline fun taskInfoCoroutine(crossinline callback: (TaskInfo) -> Unit) {
    // crossinline stops callback from doing a non-local return; run hands it the fetched TaskInfo.
    ApiRepository.getTaskItem().run(callback)
}
