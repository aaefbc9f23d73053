/*
 * Reports a throwable's message, which may be null, to ErrorLog; the throwable itself is not
 * passed on.
 */
package app.library.request

import app.util.common.log.ErrorLog

object LogErrorHandler2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ErrorLog.report(p1.message)
    }
}
