/*
 * Click handler for the settings screen that, on each click, asks ARouter to navigate to the
 * "/profile/closeAccount" route, using the owning activity as the navigation context.
 */
package app.account;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

import app.profile.SettingsActivity;

public final class CloseAccountClickListener implements View.OnClickListener {
    public final SettingsActivity owner;

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = owner;
        int i = SettingsActivity.INITIAL_INDEX;
        // Throws NullPointerException if the constructor was given null, before any navigation
        // starts.
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        ARouter.getInstance().build("/profile/closeAccount").navigation(settingsActivity);
    }
    public CloseAccountClickListener(SettingsActivity settingsActivity) {
        owner = settingsActivity;
    }
}
