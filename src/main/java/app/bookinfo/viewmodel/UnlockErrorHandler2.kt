/*
 * Handles a Throwable by clearing the view model's loading flag, then showing its message as a
 * toast.
 */
package app.bookinfo.viewmodel

import app.image.showToast

class UnlockErrorHandler2(private val viewModel: BookInfoViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.loading.value = false
        showToast(it.message)
    }

}
