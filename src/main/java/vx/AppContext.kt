package vx

/** The application context holder (core.AppContext) under the name callers import it by. */
typealias AppContext = core.AppContext
