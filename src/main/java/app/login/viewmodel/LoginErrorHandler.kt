package app.login.viewmodel

import app.image.showToast as showMessage
import app.network.error.errorCode

class LoginErrorHandler(
    val viewModel: ResetPasswordViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Code 1001001 sets the loading flag instead of showing the message; every other code
        // emits an event and shows the message.
        when (error.errorCode) {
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
