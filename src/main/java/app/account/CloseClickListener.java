/*
 * Closes the settings screen when the attached view is clicked, by calling finish on the
 * SettingsActivity given to the constructor.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.profile.SettingsActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final SettingsActivity host;

    @Override
    public final void onClick(View v) {
        Activity activity = this.host;
        int i = SettingsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public CloseClickListener(SettingsActivity settingsActivity) {
        this.host = settingsActivity;
    }
}
