package app.settings.viewmodel

import app.ClickLogger.databinding.databinding.Logger
import app.common.ext.toErrorMessage

/**
 * Logs any failure and publishes its message text through the owner's messageState.
 */
class LoadErrorHandler(   val owner: BookListMode) : Function1<Throwable, Unit> {
   override fun invoke(e: Throwable) {
        Logger.logError(e, "it", e)
        owner.messageState.setValue(e.toErrorMessage())
    }
}
