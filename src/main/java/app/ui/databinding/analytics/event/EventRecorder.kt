/*
 * Forwards a click event and its optional key and value unchanged to AnalyticsTracker.logEvent.
 */
package app.ui.databinding.analytics.event

import app.main.module.common.analytics.AnalyticsTracker

/** Records a click event with the app's second analytics sink (AnalyticsTracker). */
object EventRecorder {
    fun recordUmengEvent(eventId: String, key: String?, value: String?) = AnalyticsTracker.logEvent(eventId, key, value)
}
