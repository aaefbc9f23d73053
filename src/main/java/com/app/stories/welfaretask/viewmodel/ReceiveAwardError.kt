/*
 * On failure, posts an empty award list so observers of awardList still receive a value.
 */
package com.app.stories.welfaretask.viewmodel

class ReceiveAwardError(private val viewModel: WelfareTaskViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        "onReceiveAward errorMsg = ${error.message}"
        viewModel.awardList.postValue(mutableListOf())
    }
}
