// Stand-in for Aliyun push's PushServiceFactory (com.aliyun.ams:alicloud-android-push), which no
// registry serves. Only the members the app calls: init with a config, then get the push service.
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService();

    private PushServiceFactory() {
    }

    public static void init(PushInitConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("PushInitConfig is null");
        }
        SERVICE.init(config);
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
