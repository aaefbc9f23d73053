/*
 * Error callback that turns failures into view-model state: code 1001001 sets loading to true, and
 * any other code fires an event and shows the error message.
 */
package app.login.viewmodel

import app.common.ui.message.showMessage
import app.network.error.getErrorCode

class LoginErrorHandler(
    val viewModel: ResetPasswordViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (error.getErrorCode()) {
            1001001 -> {
                viewModel.loading.value = true
            }
            else -> {
                viewModel.events.value = Unit
                error.message.showMessage()
            }
        }
    }
}
