package vx

/** The application context holder (core.AppContext). */
typealias AppContext = core.AppContext
