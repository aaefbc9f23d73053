/*
 * A Java-static entry that forwards one click event to app.main's AnalyticsTracker.logEvent.
 */
package app.discover.feature.common.analytics

/** A click event for the app's second analytics sink (Firebase). */
object AnalyticsTracker {
    @JvmStatic
    fun track(eventId: String, key: String?, value: String?) =
        app.main.module.common.analytics.AnalyticsTracker.logEvent(eventId, key, value)
}
