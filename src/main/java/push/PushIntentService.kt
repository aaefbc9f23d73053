/*
 * Receives the Aliyun push SDK's callbacks as an intent service and logs each one with an "NB"
 * prefix. When a notification arrives, whether shown or received in-app, its extras are searched
 * for "pushMessageType". That value is posted to PushMessageHolder.messageLiveData for observers
 * elsewhere in the app. When a notification is opened, the "cmd" string is read from its JSON
 * extras and handed to UrlHandler with the activity that ActivityTracker reports on top. The
 * remaining callbacks only log.
 */
package push

import android.content.Context
import app.ClickLogger.databinding.databinding.Logger
import app.web2app.provider.UrlHandler
import bus.PushMessageHolder
import common.tracker.ActivityTracker
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage
import org.json.JSONException
import org.json.JSONObject

class PushIntentService: AliyunMessageIntentService() {

    override fun onMessage(context: Context?, message: CPushMessage?) {
        Logger.log("NB 接收服务端推送的消息 onMessage() called with: context = $context, message = $message")
    }

    /**
     * 通知展示
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    override fun onNotification(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?
    ) {
        Logger.log("NB 客户端接收到通知 onNotification() called with: p0 = $context, title = $title, summary = $summary, extraMap = $extraMap")
        // A null map skips the loop. Map keys are unique, so at most one value is posted per
        // notification. For extras {pushMessageType=order, id=7}, only "order" is posted.
        extraMap?.iterator()?.forEach {
            if(it.key=="pushMessageType"){
                 val value = it.value
                // postValue is LiveData's thread-safe setter and delivers on the main thread. If
                // two notifications post before the main thread runs, observers see only the later
                // value.
                PushMessageHolder.messageLiveData.postValue(value)
                Logger.log("NB onNotification: $value")
            }
        }


    }

    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        Logger.log("NB onNotificationClickedWithNoAction() called with: context = $context, title = $title, summary = $summary, extraMap = $extraMap")
    }

    override fun onNotificationOpened(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        Logger.log("NB onNotificationOpened() called with: context = $context, title = $title, summary = $summary, extraMap = $extraMap")
        extraMap?.let {
            // extraMap is a JSON string here, unlike the map in onNotification; a missing "cmd"
            // key or malformed JSON is logged and nothing is routed.
            try {
                val text = JSONObject(it).getString("cmd")
                // The flag is set to true on every routed open and is never reset here, so it
                // stays true afterwards.
                UrlHandler.debugFlag = true
                // The command string goes to the router unchanged. For extras {"cmd":"x"}, "x" is
                // handled against whichever activity is currently tracked as top.
                UrlHandler.handleUrl(ActivityTracker.topActivity,text,false)
            } catch (e: JSONException) {
                Logger.log("NB onNotificationOpened: invalid extraMap $e")
            }
        }
    }

    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {
        Logger.log("NB 通知在应用内到达回调 onNotificationReceivedInApp() called with: p0 = $context, title = $title, summary = $summary, extraMap = $extraMap, openType = $openType, openActivity = $openActivity, openUrl = $openUrl")

        // This repeats onNotification's extraction, so in-app arrivals feed the same LiveData with
        // the same key.
        extraMap?.iterator()?.forEach {
            if(it.key=="pushMessageType"){
                val value = it.value
                PushMessageHolder.messageLiveData.postValue(value)
                Logger.log("NB onNotification: $value")
            }
        }

    }

    /**
     * Removal only logs. Nothing posted earlier to the LiveData is cleared.
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        Logger.log("NB onNotificationRemoved() called with: p0 = $context, messageId = $messageId")
    }
}
