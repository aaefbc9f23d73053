/*
 * Turns any thrown error into the view model's error load state.
 */
package app.bookinfo.viewmodel

import app.model.LoadState

/**
 * 错误状态
 */
class ErrorStateLambda(private val viewModel: BookReadViewModel3) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.errorLiveData.value = LoadState.ErrorState
    }
}
