/*
 * Error handler for an auto-unlock request that logs the throwable and then reports failure to the
 * callback.
 */
package app.bookinfo.viewmodel

import app.net.log.logError
import app.model.AwardInfo

/**
 * 自动解锁请求的错误处理
 */
class AutoUnlockErrorHandler(
    private val callback: (Boolean, AwardInfo?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logError(e.message, e)
        // Reports failure with no award info.
        callback(false, null)
    }
}
