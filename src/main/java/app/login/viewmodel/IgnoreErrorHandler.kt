/*
 * Error handler that only logs the exception with its message.
 */
package app.login.viewmodel

import app.net.log.logError

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logError(e.message, e)
    }
}
