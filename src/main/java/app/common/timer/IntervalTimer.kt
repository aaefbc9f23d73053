/*
 * Drives ticks with a main-looper Handler that reposts the same Runnable after each period, so
 * subscribers always run on the main thread.
 */
package app.common.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

enum class TimerState { STATE_IDLE, STATE_ACTIVE, STATE_PAUSE }

/**
 * Counts 0, 1, 2 ... once every period on the main thread, to each subscriber, until cancelled.
 * cancel() keeps the count reached in pressTime (state STATE_PAUSE) so start(pressTime) goes on
 * from it; release() also drops the subscribers.
 */
class IntervalTimer(private val period: Long, private val unit: TimeUnit) {
    var state = TimerState.STATE_IDLE
    var pressTime: Long? = null
    private var count = 0L
    private val subscribers = mutableListOf<(Long) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            subscribers.forEach { it(count) }
            // Subscribers get the value before the increment. After ticks 0, 1 and 2, count is 3;
            // cancel saves that in pressTime, and start(3) resumes from it.
            count++
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: (Long) -> Unit): IntervalTimer = apply { subscribers += block }

    fun start(from: Long = 0L): IntervalTimer = apply {
        // Removing any pending tick first keeps a second start from running two chains at once.
        // The first tick comes a full period later.
        handler.removeCallbacks(tick)
        count = from
        state = TimerState.STATE_ACTIVE
        handler.postDelayed(tick, unit.toMillis(period))
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        pressTime = count
        state = TimerState.STATE_PAUSE
    }

    fun release() {
        cancel()
        subscribers.clear()
        state = TimerState.STATE_IDLE
    }
}
