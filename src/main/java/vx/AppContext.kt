package vx

/** core.AppContext under the package some of its callers import it from. */
typealias AppContext = core.AppContext
