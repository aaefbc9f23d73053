package app.book.background

import kotlinx.coroutines.CoroutineScope

/**
 * Khối coroutine trong checkTimer: gọi ReadTimeTracker.stopTimer()
 */
internal val checkTimer: suspend CoroutineScope.() -> Unit = {
	ReadTimeTracker.stopTimer()
}
