package com.dalvidor.stories.welfaretask.viewmodel

import app.api.RequestBuilder

/**
 * Implementing the function type lets this be passed wherever a RequestBuilder lambda is expected.
 */
private class ClaimStatusRequestBlock(private val taskId: Int, private val viewModel: AdjustEventType) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.block = ApiUrls(taskId, viewModel)
        builder.errorHandler = CallbackDialog(viewModel)
    }
}
