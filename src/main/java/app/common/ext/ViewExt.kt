/*
 * Every overload ends in the lambda version, whose listener keeps its own last-handled time.
 */
package app.common.ext

import android.os.SystemClock
import android.view.View

/** A click within [interval] ms of the last one handled on the view is dropped. */
fun View.setDebouncedClick(interval: Long = 500L, onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With interval 500 and clicks at 1000, 1300 and 1600 ms, the second click is dropped and
        // the third runs, since only handled clicks move last.
        if (now - last >= interval) {
            last = now
            onClick(it)
        }
    }
}

fun View.setDebouncedClick(interval: Long = 500L, listener: View.OnClickListener) = setDebouncedClick(interval, listener::onClick)

fun View.setClickWithDelay(delay: Long = 500L, action: View.OnClickListener) = setDebouncedClick(delay, action)

/** [setDebouncedClick] with the default interval. */
fun View.setSafeClickListener(onClick: (View) -> Unit) = setDebouncedClick(onClick = onClick)
