/*
 * Sends a failed request's throwable to logError with the tag; args are not passed on.
 */
package app.common.error.util

import app.net.log.logError

/** Logs a failed request's throwable under the tag (the login requests' error handlers). */
object ErrorUtils {
    @JvmStatic
    fun handleError(error: Throwable, tag: String, vararg args: Any?) = logError(tag, error)
}
