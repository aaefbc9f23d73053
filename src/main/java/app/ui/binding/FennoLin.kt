package app.ui.binding

/** The repeating count-down the settings page's test runs. */
typealias FennoLin = app.common.timer.IntervalTimer
