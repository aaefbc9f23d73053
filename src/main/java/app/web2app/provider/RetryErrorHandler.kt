/*
 * Calls EventTracker.retry while the incremented retryCount stays under 3, and otherwise zeroes
 * it.
 */
package app.web2app.provider

val RetryErrorHandler: (it: Throwable) -> Unit = {
    if (EventTracker.retryCount.addAndGet(1) < 3) {
        EventTracker.retry()
    } else {
        EventTracker.retryCount.set(0)
    }
}
