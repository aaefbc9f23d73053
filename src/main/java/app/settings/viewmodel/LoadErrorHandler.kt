/*
 * Logs a load failure and posts the error message derived from it to the owner's messageState.
 */
package app.settings.viewmodel

import app.base.util.log.Logger
import app.kotlinx.coroutines.errorMessageOf

class LoadErrorHandler(   val owner: BookListMode) : Function1<Throwable, Unit> {
   override fun invoke(e: Throwable) {
        Logger.e("it", e)
        owner.messageState.setValue(errorMessageOf(e))
    }
}
