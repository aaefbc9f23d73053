package app.settings.viewmodel

import app.ui.databinding.core.db.queryMessages
import app.ClickLogger.databinding.databinding.Logger
import app.profile.provider.UserInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the next page of messages and hands it to the listener as refresh (first page) or load-more.
suspend fun BookListViewModel.getMessageList() {
    val userId = UserInfoProvider.getUserId()
    val messages = withContext(Dispatchers.IO) {
        messageDao.queryMessages(page, pageSize, offset, userId)
    }
    Logger.log("查询到消息数量:" + messages)
    messages?.let {
        // Offset 0 means nothing is loaded yet, so this page is a refresh.
        if (offset == 0) {
            listener?.onRefresh(messages, messages.size >= pageSize)
        } else {
            listener?.onLoadMore(messages, messages.size >= pageSize)
        }
        // A null result leaves offset unchanged, so the next call requests the same position.
        offset += messages.size
    }
}
