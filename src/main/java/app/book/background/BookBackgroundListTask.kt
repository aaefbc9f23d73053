/*
 * Runs the optional permission callback on the main dispatcher, suspending until it finishes; a
 * null callback is skipped.
 */
package app.book.background

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bookBackgroundListTask(
    checkPermission: (() -> Unit)?
) {
    withContext(Dispatchers.Main) {
        checkPermission?.invoke()
    }
}
