package app.discover.util

/** The app's view and context helpers (app.util.ActivityTracker), under the name the home rows use. */
typealias ActivityTracker = app.util.ActivityTracker
