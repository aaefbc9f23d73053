/*
 * Logs a failed email verification's message at info level and does not rethrow it.
 */
package app.settings.viewmodel

import app.ClickLogger.databinding.databinding.Logger

object VerifyEmailFailureHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.info("verifyEmail failed,errorMsg = ${e.message}")
    }
}
