package app.base.core

/** The read-time tracker's timer job: the interval ticker (ClickRouter) it keeps, stops and checks. */
typealias CancellableJob = app.common.timer.IntervalTimer
