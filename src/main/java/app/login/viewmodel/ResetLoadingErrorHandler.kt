/*
 * Error handler that clears the view model's loading flag, then toasts the exception's message.
 */
package app.login.viewmodel

import app.util.ToastUtil

class ResetLoadingErrorHandler(val viewModel: UserLiveDataState) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.loadingState.value = false
        ToastUtil.showToast(e.message)
    }
}
