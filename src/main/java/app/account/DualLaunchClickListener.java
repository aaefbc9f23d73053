/*
 * On click, starts two coroutines in the settings activity's lifecycle scope: one built from
 * LoadDataCoroutine and one from BannerDataStore. Both are cancelled along with that scope when
 * the activity is destroyed.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.profile.SettingsActivity;

public final class DualLaunchClickListener implements View.OnClickListener {
    public final SettingsActivity owner;

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = owner;
        int i = SettingsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // Only the Job of the LoadDataCoroutine launch is kept in the activity's job field. Each
        // click overwrites it, so the field refers only to the most recent load.
        settingsActivity.job = CoroutineUtilsKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), null, null, new LoadDataCoroutine(settingsActivity, null), 3, null);
        CoroutineUtilsKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), null, null, new BannerDataStore(settingsActivity, null), 3, null);
    }

    public DualLaunchClickListener(SettingsActivity settingsActivity) {
        owner = settingsActivity;
    }
}
