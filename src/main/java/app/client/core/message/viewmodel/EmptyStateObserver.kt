/*
 * A suspend function object that, when invoked, stores the message's read state through the cache
 * view model's updateOneMsg; the scope it receives is not read.
 */
package app.client.core.message.viewmodel

import app.model.NotificationItem
import app.settings.viewmodel.CacheViewModel
import app.settings.viewmodel.updateOneMsg
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores [message]'s new read state, as a coroutine block. */
class EmptyStateObserver(
    private val viewModel: CacheViewModel,
    private val message: NotificationItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateOneMsg(message)
}
