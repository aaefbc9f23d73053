package app.bookinfo.viewmodel

import app.net.log.logError

/**
 * 错误处理
 */
val ErrorHandler: (Throwable) -> Unit = {
    logError(it.message, it)
}
