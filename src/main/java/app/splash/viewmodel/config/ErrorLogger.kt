/*
 * Passes a throwable's message and the throwable itself to logError.
 */
package app.splash.viewmodel.config

import app.net.log.logError

object ErrorLogger : (Throwable) -> Unit  {
    override fun invoke(it: Throwable) {
        logError(it.message, it)
    }
}
