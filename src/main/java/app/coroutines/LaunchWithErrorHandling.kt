package app.coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.kotlinx.coroutines.launchSafely
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Launches [block] in this screen's lifecycle scope; what it throws goes to [handler]. */
fun LifecycleOwner.launchWithErrorHandling(handler: CoroutineExceptionHandler, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launchSafely(handler, block)
