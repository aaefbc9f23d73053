package app.analytics

/** The app's second analytics sink (Firebase), under the name the banner cards use. */
typealias Analytics = app.main.module.common.analytics.AnalyticsTracker
