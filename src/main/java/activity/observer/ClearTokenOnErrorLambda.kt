/*
 * Error callback: it toasts the error message, then sets the view model's token to null.
 */
package activity.observer

import app.image.showToast
import app.utils.getErrorMessage

internal class ClearTokenOnErrorLambda(
    private val viewModel: BaseViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        showToast(e.getErrorMessage())
        viewModel.token.value = null
    }

}
