/*
 * Click handler that routes through ARouter. Visitor logins open the login page, and other users
 * open their profile screen. Both routes are launched from the owning LibraryFragment's context.
 */
package app.bookshelf.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.profile.provider.UserInfoProvider;
import kotlin.jvm.internal.Intrinsics;

public final class LoginNavClickListener implements View.OnClickListener {
    public final LibraryFragment owner;

    public LoginNavClickListener(LibraryFragment libraryFragment) {
        this.owner = libraryFragment;
    }

    @Override
    public final void onClick(View view) {
        LibraryFragment libraryFragment = this.owner;
        int i = LibraryFragment.TAB_HOME;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        // Visitors are sent to the login page, signed-in users to their profile
        if (UserInfoProvider.instance.isVisitorLogin()) {
            // requireContext throws if the fragment is no longer attached when the click arrives;
            // the come_from value "Profile" goes only with this login route.
            ARouter.getInstance().build("/login/login").withString("come_from", "Profile").navigation(libraryFragment.requireContext());
        } else {
            ARouter.getInstance().build("/profile/userInfo").navigation(libraryFragment.requireContext());
        }
    }
}
