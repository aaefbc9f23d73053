package app

/** The timer the reader's read-time callbacks (app.reader.SubscribeLambda, ...) tick with. */
typealias FennoLin = app.common.timer.IntervalTimer
