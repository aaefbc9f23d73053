/*
 * Error handler that only logs a failure's message with its throwable.
 */
package app.genres.viewmodel

import app.net.log.logError

object ExceptionLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logError(e.message, e)
    }
}
