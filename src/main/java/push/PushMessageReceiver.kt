/*
 * Handles the Aliyun push SDK's broadcast callbacks in a MessageReceiver subclass, with logic
 * matching PushIntentService but logs prefixed "NA". Incoming notifications, shown or in-app, have
 * "pushMessageType" pulled from their extras map and posted to PushMessageHolder.messageLiveData.
 * Opened notifications carry extras as a JSON string. Their "cmd" value is routed through
 * UrlHandler using ActivityTracker's top activity. Messages, no-action clicks and removals are
 * only logged.
 */
package push

import android.content.Context
import app.ClickLogger.databinding.databinding.Logger
import app.web2app.provider.UrlHandler
import bus.PushMessageHolder
import common.tracker.ActivityTracker
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import org.json.JSONException
import org.json.JSONObject

class PushMessageReceiver: MessageReceiver(){

    override fun onMessage(context: Context?, message: CPushMessage?) {
        Logger.log("NA 接收服务端推送的消息 onMessage() called with: context = $context, message = $message")
    }

    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
        Logger.log("NA 客户端接收到通知 onNotification() called with: p0 = $context, title = $title, summary = $summary, extraMap = $extraMap")

        // A null extras map posts nothing. A map without "pushMessageType" also posts nothing,
        // because only that key's value is forwarded.
        extraMap?.iterator()?.forEach {
            if(it.key=="pushMessageType"){
                val value = it.value
                // postValue may run off the main thread. Values posted in quick succession can
                // collapse so that only the last one reaches observers.
                PushMessageHolder.messageLiveData.postValue(value)
                Logger.log("NA onNotification: $value")
            }
        }
    }

    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        Logger.log("NA onNotificationClickedWithNoAction() called with: context = $context, title = $title, summary = $summary, extraMap = $extraMap")

    }

    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {

        Logger.log("NA onNotificationOpened() called with: context = $context, title = $title, summary = $summary, extraMap = $extraMap")


        extraMap?.let {
            // getString throws if the extras are not valid JSON or lack "cmd"; such a
            // notification is logged and otherwise ignored.
            val text = try {
                JSONObject(it).getString("cmd")
            } catch (e: JSONException) {
                Logger.log("NA onNotificationOpened: invalid extras $e")
                // return@let leaves only the let block, so the flag and routing below are skipped
                // and the callback returns normally.
                return@let
            }
            // The flag is set before every routed open and stays true afterwards, since nothing
            // here clears it.
            UrlHandler.debugFlag = true
            // The command is passed as the URL with false as the third argument. A valid
            // {"cmd":"x"} reaches this line with text "x".
            UrlHandler.handleUrl(ActivityTracker.topActivity,text,false)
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
        Logger.log(
            "NA 通知在应用内到达回调 onNotificationReceivedInApp() called with: p0 = $context, title = $title, summary = $summary, extraMap = $extraMap, openType = $openType, openActivity = $openActivity, openUrl = $openUrl"
        )
        // This duplicates onNotification, so both in-app and shown notifications feed one shared
        // LiveData.
        extraMap?.iterator()?.forEach {
            if(it.key=="pushMessageType"){
                val value = it.value
                PushMessageHolder.messageLiveData.postValue(value)
                Logger.log("NA onNotification: $value")
            }
        }
    }

    /**
     * Removal is only logged, and no LiveData state changes.
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        Logger.log("NA onNotificationRemoved() called with: p0 = $context, messageId = $messageId")
    }
}
