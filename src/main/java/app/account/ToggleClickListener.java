/*
 * Stateless click handler, shared through the static instance field, that asks AppUpdateProvider
 * to check for an app update with both flags set to true.
 */
package app.account;

import android.view.View;

import app.web2app.provider.AppUpdateProvider;
import app.profile.SettingsActivity;

public final class ToggleClickListener implements View.OnClickListener {
    public static final ToggleClickListener instance = new ToggleClickListener();

    @Override
    public final void onClick(View view) {
        int i = SettingsActivity.INITIAL_INDEX;
        AppUpdateProvider.INSTANCE.checkAppUpdate(true, true);
    }
}
