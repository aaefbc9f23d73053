package com.dalvidor.stories.welfaretask.viewmodel

import app.api.ApiRepository
import app.model.TaskItem

internal suspend inline fun taskInfoCoroutine(crossinline callback: (TaskItem) -> Unit) {
    // crossinline stops callback from doing a non-local return; run hands it the fetched TaskItem.
    ApiRepository.getTaskItem().run(callback)
}
