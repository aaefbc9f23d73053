package common.utils

/** The activity tracker, under the package the inbox list's view model imports it from. */
typealias ActivityTracker = app.util.ActivityTracker
