package app.ui.databinding.databinding.analytics

/** The second analytics sink under the name the web page's client reports through. */
typealias Analytics = app.main.module.common.analytics.AnalyticsTracker
