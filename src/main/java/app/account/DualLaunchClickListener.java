package app.account;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.profile.SettingsActivity;

/**
 * Starts two separate coroutines in the settings screen's lifecycle scope, one for data and one
 * for banners.
 */
public final class DualLaunchClickListener implements View.OnClickListener {
    public final SettingsActivity owner;

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = owner;
        int i = SettingsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // Only the data job is kept on the activity, so only that one can be cancelled later
        // through it; the banner job is not tracked.
        settingsActivity.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(settingsActivity, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerDataStore(settingsActivity, null));
    }

    public DualLaunchClickListener(SettingsActivity settingsActivity) {
        owner = settingsActivity;
    }
}
