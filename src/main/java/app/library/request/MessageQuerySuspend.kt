/*
 * Returns a suspend block for a coroutine to run. For each message type it fetches messages newer
 * than that type's saved timestamp, stores them for the current user and advances the timestamp.
 * After all types it asks the view model to recount. The types run one after another, each waiting
 * for its request.
 */
package app.library.request

import api.ApiUrls
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.model.NotificationPage
import app.profile.provider.UserInfoProvider
import app.util.ActivityTracker
import com.dalvidor.stories.common.db.AppDataBase
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS

/**
 * Stores each message type's messages newer than the last one stored (as the inbox does), then
 * counts the unread ones into the view model.
 */
fun MessageQuerySuspend(viewModel: MessageShareViewModel): suspend CoroutineScope.() -> Unit = {
    val dao = AppDataBase.getInstance(ActivityTracker.getApp()).queryFreePassCardJob()
    val prefs = SharedPrefsHelper.getInstance()
    for (type in MessageShareViewModel.MESSAGE_TYPES) {
        // The first sync of a type sends timeStamp 0, the stored default, and at most 100 messages
        // come back per type per sync.
        val page = RxHttp.get(ApiUrls.messageListUrl)
            .addQuery("pushMessageType", type)
            .addQuery("timeStamp", prefs.get("latest_notify_time_$type", 0L))
            .addQuery("limit", 100)
            .addQuery("offset", 0)
            .toAwaitNS<NotificationPage>().await()
        // An empty page leaves the database and the saved timestamp unchanged.
        if (page.items.isNotEmpty()) {
            // Newest first, so items[0] holds the latest notifyTime: times 5, 9 and 7 save 9 as
            // the next timestamp.
            val items = page.items.sortedByDescending { it.notifyTime }
            items.forEach {
                // Stamped before the insert, so the stored rows carry the user and type that the
                // unread count later filters on.
                it.userId = UserInfoProvider.getUserId()
                it.pushMessageType = type
            }
            dao.insertAll(items)
            // Saved only after insertAll returns, so if the insert throws, the old timestamp stays
            // and the next sync fetches the same messages again.
            prefs.putLong("latest_notify_time_$type", items[0].notifyTime)
        }
    }
    viewModel.queryLocalMessage()
}
