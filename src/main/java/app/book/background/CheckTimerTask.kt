/*
 * Suspends the calling coroutine for 3 × 60 × 1000 = 180000 ms, three minutes.
 */
package app.book.background

import kotlinx.coroutines.delay

suspend fun checkTimerTask() {
    delay(3 * 60 * 1000L)
}
