package core.util

/** The activity tracker, under the package the tab strip adapter imports it from. */
typealias ActivityTracker = app.util.ActivityTracker
