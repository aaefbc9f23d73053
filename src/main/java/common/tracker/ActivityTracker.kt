package common.tracker

/** The activity tracker (app.util.ActivityTracker) under the name callers import it by. */
typealias ActivityTracker = app.util.ActivityTracker
