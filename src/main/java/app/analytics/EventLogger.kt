/*
 * Forwards a click event with one key and value to AnalyticsTracker.logEvent.
 */
package app.analytics

/** A click event for the app's second analytics sink (Firebase). */
object EventLogger {
    fun log(eventId: String, key: String?, value: String?) =
        app.main.module.common.analytics.AnalyticsTracker.logEvent(eventId, key, value)
}
