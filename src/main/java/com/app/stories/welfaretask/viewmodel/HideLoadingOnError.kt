/*
 * On any request error, posts false to the view model's claimResult.
 */
package com.app.stories.welfaretask.viewmodel

class HideLoadingOnError(private val viewModel: WelfareTaskViewModel) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.claimResult.postValue(false)
    }
}
