/*
 * Error callback that shows the throwable's message as a toast.
 */
package app.login.viewmodel

import app.image.showToast

object EmptyStateObserver : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        showToast(it.message)
    }
}
