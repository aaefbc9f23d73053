/*
 * Fetches up to 100 messages newer than a timestamp for the current page type, stamps each with
 * the current user and that type, and stores them on the IO dispatcher before reloading the local
 * list. If nothing new arrives, the list is reloaded directly. Otherwise the reload waits for the
 * insert, and the newest notifyTime is saved per page type.
 */
package app.settings.viewmodel

import androidx.lifecycle.viewModelScope
import app.ClickLogger.util.util.Logger
import app.ClickLogger.util.util.SharedPrefsHelper
import app.api.ApiEndpoints
import app.model.NotificationPage
import app.profile.provider.UserInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun MessageViewModel.requestLatestMessageList(timeStamp: Long) {
    // page is read once, so the query, the stamped pushMessageType and the preference key all
    // share one value.
    val page = page

    val pr = Net.req<NotificationPage> {
        url = ApiEndpoints.messageListUrl
        query("pushMessageType", page)

        query("timeStamp", timeStamp)
        query("limit", 100)
        query("offset", 0)

        build()
    }
    Logger.d("$tag 请求到的数据:${pr.items}")
    // 处理服务器返回的数据
    if (pr.items.isEmpty()) {
        loadBooks()
    } else {
        // 将服务器返回的新消息插入到本地数据库
        val sortedByDescending = pr.items.sortedByDescending { it.notifyTime }
//                将userId 设置为useriId 然后插入到数据库
        val data = sortedByDescending.map {
            it.apply {
                userId = UserInfoProvider.instance.userId
                pushMessageType = page
            }
        }
        if (data.isNotEmpty()) {
            Logger.d("type------------>$page")
            // 在viewModelScope中启动一个协程
            viewModelScope.launch {
                // 使用withContext在IO调度器上执行数据库插入操作
                withContext(Dispatchers.IO) {
                    // 遍历新消息列表
                    data.forEach { newMessage ->
                        newMessage.userId = UserInfoProvider.instance.userId
                    }
                    // 调用insertAll方法将新消息列表插入到本地数据库
                    dao.insertAll(data)
                    Logger.d("添加了${data.size}条数据")
                }

                loadBooks()
                // 更新最新的通知时间
                val latestNotifyTime = data[0].notifyTime
                // data[0] holds the newest time because of the descending sort; for example, times
                // 5, 9 and 7 save 9.
                SharedPrefsHelper.getInstance().putLong("latest_notify_time_$page", latestNotifyTime)
            }
        }else {
            loadBooks()
        }
    }
}
