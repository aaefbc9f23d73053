package app.login.viewmodel

import app.common.error.util.ErrorUtils

/**
 * Error handler that passes every throwable to ErrorUtils.handleError, with the tag "it".
 */
object ExceptionLogger : (Throwable) -> Unit {
    /** The handler itself, as the create-account request names it. */
    val instance get() = this

    override fun invoke(it: Throwable) {
        ErrorUtils.handleError(it, "it", it)
    }
}
