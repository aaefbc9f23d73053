package com.app.stories.welfaretask.viewmodel

import app.api.RequestBuilder
import app.model.TaskInfo

class TaskInfoRequestBlock(private val callback: (TaskInfo?) -> Unit) :
    (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = TaskInfoCoroutine(callback)
        // On failure the callback receives null instead of a TaskInfo.
        requestBuilder.errorHandler = FennoLin(callback)
    }
}
