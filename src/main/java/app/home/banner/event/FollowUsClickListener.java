/*
 * On a click, reports a FollowUs event under the Me event id to three analytics sinks, then looks
 * up the Facebook homepage link in the remote configuration and opens it with a VIEW intent. The
 * configuration comes from the in-memory LoginGate.oldConfig when set, otherwise from JSON cached
 * under the "config" preference key. Everything runs inside one try block, so a failure in
 * reporting, lookup or launching is logged instead of reaching the click dispatcher.
 */
package app.home.banner.event;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.web2app.provider.LoginGate;
import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;
import app.ClickLogger.databinding.databinding.JsonUtils;
import app.ClickLogger.databinding.databinding.SharedPrefsHelper;
import app.ClickLogger.databinding.databinding.Logger;
import app.model.RemoteConfig;

import core.AppContext;

import kotlin.jvm.internal.Intrinsics;

// Follow us
public final class FollowUsClickListener implements View.OnClickListener {
    public final AutoUnlockSuspend owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = owner;
        int i = AutoUnlockSuspend.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            Intrinsics.checkNotNullParameter("Me", "eventId");
            Intrinsics.checkNotNullParameter("click", "key");
            // Umeng receives the click as a map with key "click" and value "FollowUs", while the
            // other two trackers get the same three strings as plain arguments.
            HashMap hashMap = new HashMap();
            hashMap.put("click", "FollowUs");
            MobclickAgent.onEventObject(AppContext.Companion.getContext(), "Me", hashMap);
            AnalyticsTracker.logEvent("Me", "click", "FollowUs");
            EventTracker.logEvent("Me", "click", "FollowUs");
            // Facebook主页地址：优先内存配置，否则读缓存
            RemoteConfig remoteConfig = LoginGate.oldConfig;
            RemoteConfig.Config config;
            if (remoteConfig != null) {
                config = remoteConfig.getConfig();
            } else {
                // A missing key yields an empty string; whenever parsing gives null, config stays
                // null and the homepage link below becomes null too.
                String string = SharedPrefsHelper.getInstance().getPrefs().getString("config", "");
                Intrinsics.stringPlus("OU: ", string);
                RemoteConfig remoteConfig2 = JsonUtils.fromJson(string, RemoteConfig.class);
                if (remoteConfig2 == null) {
                    config = null;
                } else {
                    config = remoteConfig2.getConfig();
                }
            }
            String facebookHomepage = config != null ? config.getFacebookHomepage() : null;
            // 以ACTION_VIEW打开主页链接
            Context context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // If the link is null or no installed app can handle it, the thrown exception lands in
            // the catch block below, so the click only produces a log entry.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(facebookHomepage));
            context.startActivity(intent);
        } catch (Throwable throwable) {
            Logger.error(throwable.getMessage(), throwable);
        }
    }

    public FollowUsClickListener(AutoUnlockSuspend owner) {
        this.owner = owner;
    }
}
