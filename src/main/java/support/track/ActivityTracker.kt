package support.track

/** The app's view and context helpers (app.util.ActivityTracker), under the name the search page uses. */
typealias ActivityTracker = app.util.ActivityTracker
