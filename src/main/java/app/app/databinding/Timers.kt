/*
 * Gives the interval timer the two names its callers use.
 */
package app.app.databinding

// The interval timer under the names the page view (auto read) and the chapter read-time callback use.
typealias FennoLin = app.common.timer.IntervalTimer
typealias Subscriber = app.common.timer.IntervalTimer
