// Stand-in for Aliyun push's GcmRegister (com.aliyun.ams:alicloud-android-push), which no registry
// serves. Only the member the app calls. It checks the Firebase ids it is given and logs them; it
// cannot reach Firebase Cloud Messaging.
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class GcmRegister {

    private GcmRegister() {
    }

    /** True when every id is given, so the registration would be attempted; false otherwise. */
    public static boolean register(Context context, String applicationId, String databaseUrl,
            String sendId, String apiKey) {
        boolean complete = context != null && !TextUtils.isEmpty(applicationId)
                && !TextUtils.isEmpty(sendId) && !TextUtils.isEmpty(apiKey);
        Log.i("GcmRegister", "register " + (complete ? "accepted" : "refused, ids missing")
                + ": applicationId=" + applicationId + " sendId=" + sendId);
        return complete;
    }
}
