package app.home.banner.event;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;
import core.AppContext;


// Inbox
public final class InboxClickListener implements View.OnClickListener {
    public final MineFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineFragment ac = owner;
        int i = MineFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(ac, "this$0");
        // MessageCenterActivity is app.profile.InboxActivity, started by its class name while it is
        // still left out of the build (restore AppExtKt.startActivity(ac, InboxActivity) once it compiles).
        ac.startActivity(new Intent().setClassName(ac.requireContext(), "app.profile.InboxActivity"));
        Intrinsics.checkNotNullParameter("me_click", "eventId");
        Intrinsics.checkNotNullParameter("inbox_click", "param");
        Intrinsics.checkNotNullParameter("me_click", "eventId");
        Intrinsics.checkNotNullParameter("inbox_click", "key");
        // A new map per click, holding the single key "inbox_click" with value "1".
        HashMap hashMap = new HashMap();
        hashMap.put("inbox_click", "1");
        MobclickAgent.onEventObject(AppContext.Companion.getContext(), "me_click", hashMap);
        AnalyticsTracker.logEvent("me_click", "inbox_click", "1");
        EventTracker eventTracker = EventTracker.INSTANCE;
        EventTracker.logEvent("me_click", "inbox_click", "1");
    }

    public InboxClickListener(MineFragment owner) {
        this.owner = owner;
    }
}
