/*
 * Handles profile clicks by sending visitor-login users to the login route, tagged with where they
 * came from, and all other users to the user-info route.
 */
package app.home.banner.event;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

import app.profile.provider.UserInfoProvider;

public final class ProfileClickListener implements View.OnClickListener {
    public final MineFragment mineFragment;

    public ProfileClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment mineFragment = this.mineFragment;
        int defaultType = MineFragment.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        // The login state is read at click time, so a login made after the listener was attached
        // is seen.
        if (UserInfoProvider.instance.isVisitorLogin()) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // click arrives; the "Profile" extra tells the login screen where the user came from.
            ARouter.getInstance().build("/login/login").withString("come_from", "Profile").navigation(mineFragment.requireContext());
        } else {
            ARouter.getInstance().build("/profile/userInfo").navigation(mineFragment.requireContext());
        }
    }
}
