/*
 * Sets the request to run taskInfoCoroutine with the callback; on error FennoLin passes null to
 * the same callback, so callers must accept a null TaskInfo.
 */
package com.app.stories.welfaretask.viewmodel

import app.api.RequestBuilder
import app.model.TaskInfo
import com.dalvidor.stories.welfaretask.viewmodel.taskInfoCoroutine

class TaskInfoRequestBlock(private val callback: (TaskInfo?) -> Unit) :
    (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = { taskInfoCoroutine(callback) }
        requestBuilder.errorHandler = FennoLin(callback)
    }
}
