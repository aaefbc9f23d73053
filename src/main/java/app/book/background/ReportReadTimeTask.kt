/*
 * Builds a read-time map, logs it, then uploads it through ApiRepository.
 */
package app.book.background

import app.api.ApiRepository
import app.ClickLogger.databinding.databinding.Logger

suspend fun reportReadTimeTask(baseReadTime: Int) {
    val reportReadTime = HashMap<String, Any>()
    // Adds ReadTimeTracker.getReportFailTime() to the base time, so a base of 30 plus 12 sends 42.
    reportReadTime["readTime"] = baseReadTime + ReadTimeTracker.getReportFailTime()
    reportReadTime["type"] = 1
    Logger.log("reportReadTime: 上报阅读时长 $reportReadTime")
    ApiRepository.uploadReadTime(reportReadTime)
}
