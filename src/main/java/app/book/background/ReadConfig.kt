/*
 * Error callback that adds this read time to the stored failed-report total and saves the sum to
 * shared preferences.
 */
package app.book.background

import app.ClickLogger.databinding.databinding.SharedPrefsHelper

class ReadConfig(private val readTime: Int) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val i: Int = ReadTaskManager.getReportFailTime() + this.readTime
        "saveReportFailTime: 保存上报失败的时长 ${i}".logDebug()
        SharedPrefsHelper.getInstance().putInt("report_read_time_fail", i)
    }
}
