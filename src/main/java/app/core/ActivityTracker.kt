package app.core

/** The app's activities and context (app.util.ActivityTracker), as the settings code names it. */
typealias ActivityTracker = app.util.ActivityTracker
