/*
 * Error handler for the sign-award request: posts an empty award list so observers still get a
 * value.
 */
package com.app.stories.welfaretask.viewmodel

class SignAwardError(private val viewModel: WelfareTaskViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        "onReceiveSignAward errorMsg = ${error.message}"
        viewModel.awardList.postValue(mutableListOf())
    }
}
