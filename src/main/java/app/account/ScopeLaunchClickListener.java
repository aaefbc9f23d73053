/*
 * On click, launches a ClearCacheCoroutine, wrapped in HelpDialog, in the settings activity's
 * lifecycle scope. Its context is Dispatchers.IO combined with an ErrorCodeHandler(-3, "", false).
 */
package app.account;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.ui.databinding.BaseBookAdapter.HelpDialog;
import app.datastore.utils.ErrorCodeHandler;
import app.profile.SettingsActivity;

public final class ScopeLaunchClickListener implements View.OnClickListener {
    public final SettingsActivity owner;

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = owner;
        int i = SettingsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        ClearCacheCoroutine clearCacheCoroutine = new ClearCacheCoroutine(settingsActivity, null);
        // Dispatchers.IO runs the wrapped work off the main thread, so any view update inside it
        // must switch back to the main dispatcher. The lifecycle scope still cancels it when the
        // activity is destroyed.
        CoroutineUtilsKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), Dispatchers.getIO().plus(new ErrorCodeHandler(-3, "", false)), null, new HelpDialog(clearCacheCoroutine, null), 2, null);
    }

    public ScopeLaunchClickListener(SettingsActivity settingsActivity) {
        owner = settingsActivity;
    }
}
