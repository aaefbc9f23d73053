package lifecycle.tracker

/** The app's activities and context (app.util.ActivityTracker), as the settings page names it. */
typealias ActivityTracker = app.util.ActivityTracker
