/*
 * Error callback that puts the error's message into the view model's message state and shows an
 * error toast.
 */
package app.settings.viewmodel

import app.settings.viewmodel.ShowErrorToast
import app.kotlinx.coroutines.errorMessageOf

class AccountErrorHandler(private val viewModel: AccountViewModel) : (Throwable) -> Unit {
    override fun invoke(error:Throwable) {
        viewModel.messageState.value = errorMessageOf(error)
        ShowErrorToast(error)
    }
}
