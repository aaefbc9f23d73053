/*
 * Handles the top-up click on LibraryFragment. Unless the login gate intercepts the click, it
 * records a "Me"/"click"/"TopUp" event through three analytics paths. It then sets the shared shop
 * title and opens the /profile/recharge route through ARouter.
 */
package app.bookshelf.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.AppConstants;
import app.analytics.EventTracker;
import app.web2app.provider.LoginGate;


import core.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeClickListener implements View.OnClickListener {

    public final LibraryFragment owner;

    @Override
    public final void onClick(View view) {
        final LibraryFragment libraryFragment = this.owner;
        int i = LibraryFragment.TAB_HOME;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        LoginGate loginGate = LoginGate.INSTANCE;
        // When showForceLogin returns true the click ends here, and no event is logged and no
        // navigation happens.
        if (loginGate.showForceLogin()) {
            return;
        }
        HashMap params = EventTracker.eventParams("click", "TopUp");
        // The event goes to Umeng through MobclickAgent with a params map, and to AnalyticsTracker
        // and EventTracker with the same three strings.
        MobclickAgent.onEventObject(AppContext.Companion.getContext(), "Me", params);
        AnalyticsTracker.logEvent("Me", "click", "TopUp");
        EventTracker.logEvent("Me", "click", "TopUp");
        // The shared shop title is set before navigating, so the recharge page can read it when it opens.
        AppConstants.INSTANCE.setShopTitle(AppConstants.INSTANCE.getTitle_recharge_history());
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        ARouter.getInstance().build("/profile/recharge").navigation(libraryFragment.requireContext());
    }

    public RechargeClickListener(LibraryFragment libraryFragment) {
        this.owner = libraryFragment;
    }
}
