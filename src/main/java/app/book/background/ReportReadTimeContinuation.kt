/*
 * Removes the report_read_time_fail key from shared preferences; apply() writes the change
 * asynchronously.
 */
package app.book.background

import app.ClickLogger.databinding.databinding.SharedPrefsHelper

/**
 * 清除上报时长失败标记
 */
internal fun reportReadTimeDone() {
    val prefs = SharedPrefsHelper.getInstance().sharedPreferences
    prefs.edit().remove("report_read_time_fail").apply()
}
