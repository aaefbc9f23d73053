package app.analytics

/** The app's second analytics sink (Firebase), under the name the banners use. */
typealias ClickTracker = app.main.module.common.analytics.AnalyticsTracker
