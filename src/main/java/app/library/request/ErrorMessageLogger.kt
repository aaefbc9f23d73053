/*
 * Error callback that logs only the throwable's message.
 */
package app.library.request

import app.ClickLogger.databinding.databinding.Logger

object ErrorMessageLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.log(throwable.message)
    }
}
