package app.bookinfo.viewmodel

import app.common.errors.errorMessage
import app.common.toast.ErrorToast

class LoadErrorHandler(val viewModel: BookInfoViewModel) : (Throwable) -> Unit {
    override fun invoke(it:Throwable) {
        // Clears loading on any failure before showing the error's message as a toast.
        viewModel.loading.value = false
        ErrorToast.showError(
            errorMessage(it)
        )
    }
}
