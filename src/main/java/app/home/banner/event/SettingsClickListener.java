/*
 * Opens the settings screen from the profile fragment. The click is recorded as event "me_click"
 * with "setting_click" = "1" in three analytics sinks: Umeng, AnalyticsTracker and EventTracker.
 */
package app.home.banner.event;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;
import core.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SettingsClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment mineFragment = fragment;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        // Navigation happens before logging here. If the fragment is detached, requireContext
        // throws IllegalStateException and no event is recorded.
        ARouter.getInstance().build("/profile/settings").navigation(mineFragment.requireContext());
        Intrinsics.checkNotNullParameter("me_click", "eventId");
        Intrinsics.checkNotNullParameter("setting_click", "param");
        Intrinsics.checkNotNullParameter("me_click", "eventId");
        Intrinsics.checkNotNullParameter("setting_click", "key");
        // Each of the three logging calls below receives the same event id, key and value.
        HashMap<String, Object> map = new HashMap<>();
        map.put("setting_click", "1");
        MobclickAgent.onEventObject(AppContext.Companion.getContext(), "me_click", map);
        AnalyticsTracker.logEvent("me_click", "setting_click", "1");
        EventTracker.logEvent("me_click", "setting_click", "1");
    }
}
