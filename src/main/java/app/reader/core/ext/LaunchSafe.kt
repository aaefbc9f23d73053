package app.reader.core.ext

import app.kotlinx.coroutines.launchSafely
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/** Launches [block] in [scope]; what it throws goes to [errorHandler]. */
fun launchSafe(scope: CoroutineScope, errorHandler: CoroutineExceptionHandler, block: suspend CoroutineScope.() -> Unit) =
    scope.launchSafely(errorHandler, block)
