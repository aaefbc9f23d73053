/*
 * Logs a Throwable with its message as the log text, then resets the shared LoadingStateHolder.
 */
package app.bookinfo.viewmodel

import app.net.log.logError
import app.web2app.provider.LoadingStateHolder

object ErrorLogHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        logError(it.message, it)
        // 重置标志位
        LoadingStateHolder.reset()
    }
}
