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
public abstract class AliyunMessageIntentService extends IntentService {

    private final PushMessages.Callbacks callbacks = new PushMessages.Callbacks() {
        @Override
        public void onMessage(Context context, CPushMessage message) {
            AliyunMessageIntentService.this.onMessage(context, message);
        }

        @Override
        public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
            AliyunMessageIntentService.this.onNotification(context, title, summary, extraMap);
        }

        @Override
        public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
            AliyunMessageIntentService.this.onNotificationOpened(context, title, summary, extraMap);
        }

        @Override
        public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
            AliyunMessageIntentService.this.onNotificationClickedWithNoAction(context, title, summary, extraMap);
        }

        @Override
        public void onNotificationReceivedInApp(Context context, String title, String summary,
                Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
            AliyunMessageIntentService.this.onNotificationReceivedInApp(context, title, summary,
                    extraMap, openType, openActivity, openUrl);
        }

        @Override
        public void onNotificationRemoved(Context context, String messageId) {
            AliyunMessageIntentService.this.onNotificationRemoved(context, messageId);
        }
    };

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PushMessages.dispatch(this, intent, callbacks);
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
