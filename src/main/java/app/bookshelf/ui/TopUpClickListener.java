/*
 * A tap on the top-up control runs only when LoginGate does not report a forced login. It then
 * records a TopUp click with three analytics calls and opens the /profile/recharge route.
 */
package app.bookshelf.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import core.AppContext;
import app.web2app.provider.LoginGate;
import app.main.module.common.analytics.AnalyticsTracker;
import app.analytics.EventTracker;

public final class TopUpClickListener implements View.OnClickListener {
    public final /* synthetic */ LibraryFragment owner;

    public TopUpClickListener(LibraryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final Fragment fragment = this.owner;
        final int i = LibraryFragment.TAB_HOME;
        // If showForceLogin returns true, the tap stops here, so nothing is logged or opened.
        if (!LoginGate.INSTANCE.showForceLogin()) {
            HashMap buildParams = EventTracker.eventParams("click", "TopUp");
            // Umeng gets Me as the event id, the params map built from click and TopUp, and the
            // application context.
            MobclickAgent.onEventObject(AppContext.Companion.getContext(), "Me", buildParams);
            AnalyticsTracker.logEvent("Me", "click", "TopUp");
            // The same Me, click and TopUp values used for logging also build the navigation,
            // which starts from the fragment's context.
            EventTracker.build("Me", "click", "TopUp", "/profile/recharge").navigation(fragment.requireContext());
        }
    }
}
