package base

/** The application context holder (core.AppContext). */
typealias AppContext = core.AppContext
