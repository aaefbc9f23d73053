/*
 * Handles a click that opens the feedback web page from the profile fragment. The click is first
 * recorded in three analytics sinks as event "Me" with "click" = "Feedback". ARouter then
 * navigates to "/profile/web", and EventTracker.INSTANCE.runCoroutine() is called last.
 */
package app.home.banner.event;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.web2app.provider.EventTracker;

import core.AppContext;

/**
 * jump to Feed-Back
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final MineFragment mineFragment;

    public FeedbackClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.mineFragment;
        int defaultType = MineFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter("Me", "eventId");
        String str = "click";
        Intrinsics.checkNotNullParameter(str, "key");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(str, "Feedback");
        MobclickAgent.onEventObject(AppContext.Companion.getContext(), "Me", hashMap);
        app.main.module.common.analytics.AnalyticsTracker.logEvent("Me", str, "Feedback");
        app.analytics.EventTracker.logEvent("Me", str, "Feedback");
        // Navigation needs the fragment to be attached. If it is not, requireContext throws
        // IllegalStateException after the events are already logged and before runCoroutine runs.
        // The page title comes from a string resource of the fragment.
        ARouter.getInstance().build("/profile/web")
                .withString("web_url", "https://h5.novel-app.example/#/feedback")
                .withString("web_title", fragment.getString(2131820763))
                .navigation(fragment.requireContext());
        EventTracker.INSTANCE.runCoroutine();
    }
}
