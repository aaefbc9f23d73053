/*
 * Opens the auto-unlock screen when a settings view is clicked. It routes through ARouter and uses
 * the held settings activity as the navigation context.
 */
package app.account;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.profile.SettingsActivity;

public final class AutoUnlockClickListener
        implements View.OnClickListener {

    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        SettingsActivity settings = this.activity;
        ARouter.getInstance().build("/profile/autoUnlock").navigation(settings);
    }

    public AutoUnlockClickListener(SettingsActivity activity) {
        this.activity = activity;

    }
}
