package app.settings.viewmodel

import app.model.NotificationItem

/**
 * 从数据库删除消息
 */
class OpenBookAction(
    private val viewModel: MessageViewModel,
    private val messageIds: List<Int>,
    private val messages: List<NotificationItem>
) {
    suspend operator fun invoke() {
        try {
            val s = viewModel.dao.deleteMessages(messageIds, viewModel.page)
            // Only a positive deleted-row count reports success; zero rows and any exception both
            // fall back to onStart.
            if (s > 0) {
                viewModel.listener?.onSuccess(messages)
            } else {
                viewModel.listener?.onStart()
            }
        } catch (e: Exception) {
            viewModel.listener?.onStart()
            e.printStackTrace()
        }
    }
}
