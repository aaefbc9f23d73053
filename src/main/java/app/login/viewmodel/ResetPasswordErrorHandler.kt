/*
 * Error callback for LoginHomeViewModel: code 1001001 sets loadingLiveData to true, and any other
 * code posts to errorLiveData and shows the error message.
 */
package app.login.viewmodel

import app.common.ui.message.showMessage
import app.network.error.getErrorCode

class ResetPasswordErrorHandler(
    val viewModel: LoginHomeViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (error.getErrorCode()) {
            1001001 -> {
                viewModel.loadingLiveData.value = true
            }
            else -> {
                // Unit carries no data, so observers react only to the change itself.
                viewModel.errorLiveData.value = Unit
                error.message.showMessage()
            }
        }
    }
}
