/*
 * Ends loading on a failed request, toasts its message, and clears the book detail only when the
 * error code matches moduleCode.
 */
package app.bookinfo.viewmodel

import app.image.showToast
import app.network.error.errorCode

class BookInfoErrorHandler(private val viewModel: BookInfoViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.loadingState.value = false
        showToast(e.message)
        val errorCode = e.errorCode
        if (errorCode == viewModel.moduleCode) {
            viewModel.bookInfo.value = null
        }
    }
}
