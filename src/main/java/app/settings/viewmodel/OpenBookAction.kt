/*
 * Deletes the given message ids through the view model's dao and reports the outcome to the view
 * model's listener, with onSuccess carrying the matching message items.
 */
package app.settings.viewmodel

import app.ui.databinding.core.db.deleteMessages
import app.model.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 从数据库删除消息
 */
class OpenBookAction(
    private val viewModel: MessageViewModel,
    private val messageIds: List<Int>,
    private val messages: List<NotificationItem>
) : suspend (CoroutineScope) -> Unit {
    /** The form the list's delete click starts it in, as a coroutine block. */
    constructor(
        viewModel: MessageViewModel,
        messageIds: List<Int>,
        messages: List<NotificationItem>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, messageIds, messages)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val s = viewModel.dao.deleteMessages(messageIds, viewModel.page)
            // When zero rows are deleted, the code falls through to onStart, the same callback the
            // error path uses.
            if (s > 0) {
                viewModel.listener?.onSuccess(messages)
            } else {
                viewModel.listener?.onStart()
            }
        } catch (e: Exception) {
            // Any exception is swallowed after the listener is told, so the calling coroutine
            // scope never sees it.
            viewModel.listener?.onStart()
            e.printStackTrace()
        }
    }
}
