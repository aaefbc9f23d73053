/*
 * Logs any throwable passed to it, for use as an error callback.
 */
package app.login.viewmodel

import app.base.log.util.logError

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        logError(p1, "it", p1)
    }
}
