package app.common.util

/** The activity tracker, under the package the log writers and the landing-page step import it from. */
typealias ActivityTracker = app.util.ActivityTracker
