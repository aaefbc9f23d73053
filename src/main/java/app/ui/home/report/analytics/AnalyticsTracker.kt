package app.ui.home.report.analytics

/** The app's second analytics sink (Firebase), under the name the home rows use. */
typealias AnalyticsTracker = app.main.module.common.analytics.AnalyticsTracker
