/*
 * Handles verify-email failures by forwarding a non-empty message as an ERROR event and logging
 * it.
 */
package app.h5.viewmodel

import android.text.TextUtils
import app.ClickLogger.logging.Logger
import app.dialog.observers.guarded.StateData

internal class VerifyEmailErrorHandler(private val viewModel: LoginStateHolder) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Null or empty messages send no event but are still logged below.
        if (!TextUtils.isEmpty(it.message)) {
            // Setting value directly rather than posting it means this must run on the main
            // thread.
            viewModel.eventLiveData.value = StateData(StateData.State.ERROR, error = Throwable(it.message))
        }
        Logger.error("verifyEmail failed,errorMsg = ${it.message}")
    }
}
