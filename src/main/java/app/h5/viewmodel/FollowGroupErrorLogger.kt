/*
 * Error callback that logs a failed group follow with the exception's message.
 */
package app.h5.viewmodel

import app.ClickLogger.databinding.databinding.Logger

object FollowGroupErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Logger.log("followFacebookGroup failed,errorMsg = ${it.message}")
    }
}
