/*
 * Click handler that routes to the pass card history screen through ARouter, unless the login gate
 * intercepts the click first.
 */
package app.home.banner.event;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.web2app.provider.LoginGate;

import kotlin.jvm.internal.Intrinsics;

// Pass card
public final class PassCardClickListener implements View.OnClickListener {
    public final AutoUnlockSuspend owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = owner;
        int i = AutoUnlockSuspend.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only when showForceLogin() returns false does the click reach the router, which needs
        // the fragment attached because requireContext() throws otherwise.
        if (!LoginGate.INSTANCE.showForceLogin()) {
            // Navigate to pass card
            ARouter.getInstance().build("/profile/passCardHistory").navigation(fragment.requireContext());
        }
    }

    public PassCardClickListener(AutoUnlockSuspend owner) {
        this.owner = owner;
    }
}
