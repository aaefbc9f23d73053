/*
 * Runs the optional action on the main dispatcher and suspends until it returns; a null action
 * only switches context and returns.
 */
package app.bookinfo.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载内容的挂起函数
 */
suspend fun CoroutineScope.LoadNextContentAction(action: (() -> Unit)?) {
    withContext(Dispatchers.Main) {
        action?.invoke()
    }
}
