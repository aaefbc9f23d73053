// Stand-in for Aliyun push's MessageReceiver (com.aliyun.ams:alicloud-android-push), which no
// registry serves. Only the members the app overrides: a BroadcastReceiver whose onReceive hands
// a push intent to onMessage, onNotification, onNotificationOpened, ...
// The intent format is this stand-in's own: action ACTION_PUSH, extra EXTRA_TYPE naming the
// callback (TYPE_*), and the callback's values in the other EXTRA_* extras; EXTRA_EXTRA_MAP holds
// the notification's extras as a JSON object string.
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver implements PushMessages.Callbacks {

    public static final String ACTION_PUSH = "com.alibaba.sdk.android.push.standin.PUSH";
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_OPENED = "opened";
    public static final String TYPE_CLICKED_WITH_NO_ACTION = "clickedWithNoAction";
    public static final String TYPE_RECEIVED_IN_APP = "receivedInApp";
    public static final String TYPE_REMOVED = "removed";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_TRACE_INFO = "traceInfo";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessages.dispatch(context, intent, this);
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
