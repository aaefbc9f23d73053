/*
 * Four singleton actions, one for each reading total, each usable wherever a () -> Unit is
 * expected. Invoking one passes its string resource id to trackReportId.
 */
package callbacks

import com.dalvidor.stories.R
import app.main.module.common.analytics.AdjustEventReport

/**
 * The reader's reading-duration timers (wb.MH.loadBook): when one runs out, its Adjust event
 * (token in track_key_analytics_function_time_*) is sent, as ReadTimeInitCoroutine does for the
 * same totals.
 */
object TenMinuteReadAction : () -> Unit {
    /**
     * The actions hold no state, so invoking one twice reports twice.
     */
    override fun invoke() = AdjustEventReport.trackReportId(R.string.track_key_analytics_function_time_10min)
}

object ThirtyMinuteReadAction : () -> Unit {
    override fun invoke() = AdjustEventReport.trackReportId(R.string.track_key_analytics_function_time_30min)
}

object OneHourReadAction : () -> Unit {
    override fun invoke() = AdjustEventReport.trackReportId(R.string.track_key_analytics_function_time_60min)
}

object TwoHourReadAction : () -> Unit {
    override fun invoke() = AdjustEventReport.trackReportId(R.string.track_key_analytics_function_time_120min)
}
