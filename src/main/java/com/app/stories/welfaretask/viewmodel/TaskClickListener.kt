/*
 * Sets up a request builder for one task's award claim, giving it the claim to run and the handler
 * for a failure, both using the same view model.
 */
package com.app.stories.welfaretask.viewmodel

import app.api.RequestBuilder
import com.dalvidor.stories.welfaretask.viewmodel.receiveAward

/**
 * Claims a task's award: the awards go to awardList, a failure posts an empty list
 * (ReceiveAwardError).
 */
class TaskClickListener(
    private val taskId: Int,
    private val viewModel: WelfareTaskViewModel,
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        // This only stores the claim as the builder's block, so nothing is requested until that
        // block is called.
        requestBuilder.block = { viewModel.receiveAward(taskId) }
        requestBuilder.errorHandler = ReceiveAwardError(viewModel)
    }
}
