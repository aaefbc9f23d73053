package app.book.background

import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.book.background.ReadTimeTracker.startTimer

/**
 * 清除上报时长失败标记
 */
internal fun reportReadTimeDone() {
    val prefs = SharedPrefsHelper.getInstance().sharedPreferences
    // apply is asynchronous, so the timer restarts without waiting for the write.
    prefs.edit().remove("report_read_time_fail").apply()
    startTimer(false)
}
