/*
 * Sets the request to run welfareListCoroutine for one task id and view model.
 */
package com.app.stories.welfaretask.viewmodel

import app.api.RequestBuilder
import com.dalvidor.stories.welfaretask.viewmodel.welfareListCoroutine

class WelfareListRequestBlock(
    private val taskId: Int,
    private val viewModel: WelfareTaskViewModel,
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        // Only the block is assigned here; errorHandler is left unchanged.
        requestBuilder.block = { welfareListCoroutine(taskId, viewModel) }
    }
}
