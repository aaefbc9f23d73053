/*
 * Error callback that logs why a notify-setting report failed.
 */
package app.h5.viewmodel

import app.ClickLogger.logging.Logger

/**
 * Logs a failed notify-setting report.
 */
internal object NotifySettingErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // A null message appears in the log as the text null.
        Logger.error("reportNotifySetting failed,errorMsg = ${it.message}")
    }
}
