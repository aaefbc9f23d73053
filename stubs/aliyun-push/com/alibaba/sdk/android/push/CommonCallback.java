// Stand-in for Aliyun push's CommonCallback (com.aliyun.ams:alicloud-android-push), which no
// registry serves: the result of CloudPushService.register.
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    /** response: the device id this install registered under. */
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
