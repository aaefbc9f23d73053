package app.common

/** The app's activities and context (app.util.ActivityTracker), as account deletion names it. */
typealias ActivityTracker = app.util.ActivityTracker
