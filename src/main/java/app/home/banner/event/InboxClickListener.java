/*
 * Click handler that opens the message center from its owning fragment and then records an inbox
 * click. The same me_click event, with inbox_click set to "1", goes to Umeng, AnalyticsTracker and
 * EventTracker, in that order.
 */
package app.home.banner.event;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;
import core.AppContext;
import app.image.AppExtKt;

import app.profile.MessageCenterActivity;


// Inbox
public final class InboxClickListener implements View.OnClickListener {
    public final AutoUnlockSuspend owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AutoUnlockSuspend fragment = owner;
        int i = AutoUnlockSuspend.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Navigation is started before any logging, with no extras, so an exception from a tracker
        // call comes only after the launch request has been made.
        AppExtKt.startActivity(fragment, Reflection.getOrCreateKotlinClass(MessageCenterActivity.class), null);
        Intrinsics.checkNotNullParameter("me_click", "eventId");
        Intrinsics.checkNotNullParameter("inbox_click", "param");
        Intrinsics.checkNotNullParameter("me_click", "eventId");
        Intrinsics.checkNotNullParameter("inbox_click", "key");
        HashMap hashMap = new HashMap();
        hashMap.put("inbox_click", "1");
        MobclickAgent.onEventObject(AppContext.Companion.getContext(), "me_click", hashMap);
        AnalyticsTracker.logEvent("me_click", "inbox_click", "1");
        EventTracker.logEvent("me_click", "inbox_click", "1");
    }

    public InboxClickListener(AutoUnlockSuspend owner) {
        this.owner = owner;
    }
}
