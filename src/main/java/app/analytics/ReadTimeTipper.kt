/*
 * Reports an Adjust event by the id of its string resource, through AdjustEventReport.
 */
package app.analytics

import app.main.module.common.analytics.AdjustEventReport

object ReadTimeTipper {
    /** Reports the Adjust event whose token the string resource [id] holds. */
    fun showTip(id: Int) = AdjustEventReport.trackReportId(id)
}
