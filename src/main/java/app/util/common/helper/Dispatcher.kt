/*
 * Queues work on the main thread from any thread, using a new Handler for each call.
 */
package app.util.common.helper

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread after what is already queued there. */
object Dispatcher {
    @JvmStatic
    fun post(runnable: Runnable) = Handler(Looper.getMainLooper()).post(runnable)
}
