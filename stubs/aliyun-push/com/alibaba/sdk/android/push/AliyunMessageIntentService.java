// Stand-in for Aliyun push's AliyunMessageIntentService (com.aliyun.ams:alicloud-android-push),
// which no registry serves. Only the members the app overrides: an IntentService whose
// onHandleIntent hands a push intent (the format MessageReceiver describes) to onMessage,
// onNotification, onNotificationOpened, ...
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

@SuppressWarnings("deprecation")
public abstract class AliyunMessageIntentService extends IntentService implements PushMessages.Callbacks {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        PushMessages.dispatch(this, intent, this);
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    public void onNotificationRemoved(Context context, String messageId) {
    }
}
