// Stand-in for Aliyun push's CloudPushService (com.aliyun.ams:alicloud-android-push), which no
// registry serves. Only the members the app calls (and getDeviceId, what a register callback reads).
// register() gives this install a device id, kept in SharedPreferences so it stays the same across
// runs, and reports it to the callback; it fails when init was not called or the app key is empty.
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;

import java.util.UUID;

public final class CloudPushService {

    private static final String TAG = "CloudPushService";
    private static final String PREFS = "aliyun_push_standin";
    private static final String KEY_DEVICE_ID = "deviceId";

    private PushInitConfig config;
    private boolean debug;
    private int logLevel;
    private String deviceId;

    /** Called by PushServiceFactory.init. */
    public void init(PushInitConfig config) {
        this.config = config;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogLevel(int level) {
        this.logLevel = level;
    }

    public void register(Context context, CommonCallback callback) {
        if (config == null) {
            fail(callback, "PUSH_NOT_INITIALIZED", "PushServiceFactory.init was not called");
            return;
        }
        if (TextUtils.isEmpty(config.getAppKey()) || TextUtils.isEmpty(config.getAppSecret())) {
            fail(callback, "PUSH_APPKEY_EMPTY", "appKey or appSecret is empty");
            return;
        }
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
        if (debug || logLevel > 0) {
            Log.i(TAG, "registered, deviceId " + id);
        }
        if (callback != null) {
            callback.onSuccess(id);
        }
    }

    /** The id register() gave this install, or null before a successful register(). */
    public String getDeviceId() {
        return deviceId;
    }

    private void fail(CommonCallback callback, String code, String message) {
        Log.w(TAG, "register failed: " + code + " " + message);
        if (callback != null) {
            callback.onFailed(code, message);
        }
    }
}
