/*
 * Error callback for a book info load: clears the view model's loading flag, then shows the
 * error's message as a toast.
 */
package app.bookinfo.viewmodel

import app.kotlinx.coroutines.errorMessageOf as errorMessage
import app.image.showToast

class LoadErrorHandler(val viewModel: BookInfoViewModel) : (Throwable) -> Unit {
    override fun invoke(it:Throwable) {
        viewModel.loading.value = false
        showToast(
            errorMessage(it)
        )
    }
}
