package app.analytics

import app.main.module.common.analytics.AnalyticsTracker as EventReporter

/** The event sink's logEvent, under the name AnalyticsTracker reports through. */
fun EventReporter.report(eventId: String, key: String?, value: String?) = logEvent(eventId, key, value)
