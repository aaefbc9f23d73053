/*
 * Error handler that shows the exception's message as a toast.
 */
package app.login.viewmodel

import app.image.showToast

object ErrorMessageLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        showToast(e.message)
    }
}
