// Stand-in for Aliyun push's CPushMessage (com.aliyun.ams:alicloud-android-push), which no registry
// serves: a pushed (non-notification) message as handed to onMessage.
// The push service itself is Aliyun's server, which cannot be had here: this is a plain stand-in
// that lets the project's code run. It sends and receives nothing over the network.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {

    private String messageId;
    private String appId;
    private String title;
    private String content;
    private String traceInfo;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }

    @Override
    public String toString() {
        return "CPushMessage{messageId=" + messageId + ", appId=" + appId + ", title=" + title
                + ", content=" + content + ", traceInfo=" + traceInfo + "}";
    }
}
