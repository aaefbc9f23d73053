package app.ui.databinding.common.track

/** A click event for the app's second analytics sink (Firebase). */
object PageTracker {
    fun track(eventId: String, key: String?, value: String?) =
        app.main.module.common.analytics.AnalyticsTracker.logEvent(eventId, key, value)
}
