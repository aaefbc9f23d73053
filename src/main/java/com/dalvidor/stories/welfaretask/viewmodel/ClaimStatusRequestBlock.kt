/*
 * Fills a RequestBuilder with the claim-status fetch for one task and its error handler.
 */
package com.dalvidor.stories.welfaretask.viewmodel

import app.api.RequestBuilder
import com.app.stories.welfaretask.viewmodel.HideLoadingOnError
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel

private class ClaimStatusRequestBlock(private val taskId: Int, private val viewModel: WelfareTaskViewModel) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        // Assigning only stores the lambda; the fetch runs when block is invoked.
        builder.block = { claimStatusCoroutine(taskId, viewModel) }
        builder.errorHandler = HideLoadingOnError(viewModel)
    }
}
