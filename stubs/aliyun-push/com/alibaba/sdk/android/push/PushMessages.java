// Part of the stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push), which no registry
// serves: reads a push intent (the format MessageReceiver describes) and calls the matching
// callback. A notification is shown first, as the SDK shows it, on the app's notification channel;
// opening it hands the same push back as TYPE_OPENED. Shared by MessageReceiver and
// AliyunMessageIntentService.
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PushMessages {

    interface Callbacks {
        void onMessage(Context context, CPushMessage message);

        void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

        void onNotificationOpened(Context context, String title, String summary, String extraMap);

        void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

        void onNotificationReceivedInApp(Context context, String title, String summary,
                Map<String, String> extraMap, int openType, String openActivity, String openUrl);

        void onNotificationRemoved(Context context, String messageId);
    }

    private PushMessages() {
    }

    /** Hands the intent to the callback its type names; returns false for an intent that is no push. */
    static boolean dispatch(Context context, Intent intent, Callbacks callbacks) {
        if (intent == null || !MessageReceiver.ACTION_PUSH.equals(intent.getAction())) {
            return false;
        }
        String type = intent.getStringExtra(MessageReceiver.EXTRA_TYPE);
        String title = intent.getStringExtra(MessageReceiver.EXTRA_TITLE);
        String summary = intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY);
        String extras = intent.getStringExtra(MessageReceiver.EXTRA_EXTRA_MAP);
        String messageId = intent.getStringExtra(MessageReceiver.EXTRA_MESSAGE_ID);
        if (MessageReceiver.TYPE_MESSAGE.equals(type)) {
            CPushMessage message = new CPushMessage();
            message.setMessageId(messageId);
            message.setAppId(intent.getStringExtra(MessageReceiver.EXTRA_APP_ID));
            message.setTitle(title);
            message.setContent(intent.getStringExtra(MessageReceiver.EXTRA_CONTENT));
            message.setTraceInfo(intent.getStringExtra(MessageReceiver.EXTRA_TRACE_INFO));
            callbacks.onMessage(context, message);
        } else if (MessageReceiver.TYPE_NOTIFICATION.equals(type)) {
            show(context, intent, title, summary);
            callbacks.onNotification(context, title, summary, toMap(extras));
        } else if (MessageReceiver.TYPE_OPENED.equals(type)) {
            callbacks.onNotificationOpened(context, title, summary, extras);
        } else if (MessageReceiver.TYPE_CLICKED_WITH_NO_ACTION.equals(type)) {
            callbacks.onNotificationClickedWithNoAction(context, title, summary, extras);
        } else if (MessageReceiver.TYPE_RECEIVED_IN_APP.equals(type)) {
            callbacks.onNotificationReceivedInApp(context, title, summary, toMap(extras),
                    intent.getIntExtra(MessageReceiver.EXTRA_OPEN_TYPE, 0),
                    intent.getStringExtra(MessageReceiver.EXTRA_OPEN_ACTIVITY),
                    intent.getStringExtra(MessageReceiver.EXTRA_OPEN_URL));
        } else if (MessageReceiver.TYPE_REMOVED.equals(type)) {
            callbacks.onNotificationRemoved(context, messageId);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Posts the notification on the app's (first) notification channel; opening it broadcasts the
     * push again as TYPE_OPENED to the app's receiver. With no channel (the app made none) nothing
     * shows.
     */
    private static void show(Context context, Intent push, String title, String summary) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> channels = manager.getNotificationChannels();
        if (channels.isEmpty()) {
            return;
        }
        String messageId = push.getStringExtra(MessageReceiver.EXTRA_MESSAGE_ID);
        int id = String.valueOf(messageId != null ? messageId : title).hashCode();
        Intent opened = new Intent(push).putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_OPENED)
                .setPackage(context.getPackageName());
        PendingIntent content = PendingIntent.getBroadcast(context, id, opened,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        int icon = context.getApplicationInfo().icon;
        Notification notification = new Notification.Builder(context, channels.get(0).getId())
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(summary)
                .setContentIntent(content)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }

    /** The extras JSON object as a map of strings; empty when absent or not a JSON object. */
    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // not a JSON object: no extras
        }
        return map;
    }
}
