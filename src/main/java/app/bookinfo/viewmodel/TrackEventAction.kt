/*
 * Handles any request error by resetting LoadingStateHolder, ignoring the throwable itself.
 */
package app.bookinfo.viewmodel

import app.web2app.provider.LoadingStateHolder

object TrackEventAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LoadingStateHolder.reset()
    }
}
