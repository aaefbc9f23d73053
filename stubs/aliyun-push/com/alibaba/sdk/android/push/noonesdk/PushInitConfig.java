// Stand-in for Aliyun push's PushInitConfig (com.aliyun.ams:alicloud-android-push), which no
// registry serves. Only the members the app calls: the application and app key/secret to init with.
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

public final class PushInitConfig {

    private final Application application;
    private final String appKey;
    private final String appSecret;

    private PushInitConfig(Builder builder) {
        application = builder.application;
        appKey = builder.appKey;
        appSecret = builder.appSecret;
    }

    public Application getApplication() {
        return application;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public static final class Builder {
        private Application application;
        private String appKey;
        private String appSecret;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public PushInitConfig build() {
            if (application == null) {
                throw new IllegalArgumentException("PushInitConfig needs an application");
            }
            return new PushInitConfig(this);
        }
    }
}
