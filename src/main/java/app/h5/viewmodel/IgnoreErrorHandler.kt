/*
 * Error callback that hands every throwable to ErrorReporter and does not rethrow it.
 */
package app.h5.viewmodel

import app.common.util.log.ErrorReporter

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ErrorReporter.report(it, "it", it)
    }
}
