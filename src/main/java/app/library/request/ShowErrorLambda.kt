/*
 * Error handler that toasts the failure message and also stores it in messageState.
 */
package app.library.request

import app.image.showToast

class ShowErrorLambda(private val viewModel: BannerRequestViewModel ):(Throwable)->Unit {
    override  fun invoke(e: Throwable) {
            showToast(e.message)
            viewModel.messageState.value =e.message

    }
}
