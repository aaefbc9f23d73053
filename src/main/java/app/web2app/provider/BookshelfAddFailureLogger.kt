/*
 * Error callback that logs a failed add-to-bookshelf operation, appending the throwable's string
 * form to the fixed message.
 */
package app.web2app.provider

import app.ClickLogger.databinding.databinding.Logger

class BookshelfAddFailureLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        Logger.error("添加到书架失败---$t")
    }

    companion object {
        @JvmField
        val INSTANCE: BookshelfAddFailureLogger = BookshelfAddFailureLogger()
    }
}
