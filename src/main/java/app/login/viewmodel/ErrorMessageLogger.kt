package app.login.viewmodel

import app.ui.databinding.BaseBookAdapter.showToast

/**
 * Shows the exception message as a toast; that message may be null.
 */
object ErrorMessageLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        showToast(e.message)
    }
}
