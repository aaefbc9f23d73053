/*
 * Suspends while an optional callback runs on the Main dispatcher; a null callback does nothing.
 */
package app.bookinfo.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPrevContentCoroutine(callback: (() -> Unit)?) {
    withContext(
        Dispatchers.Main
    ) {
        callback?.invoke()
    }
}
