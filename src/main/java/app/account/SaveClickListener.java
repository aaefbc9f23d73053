/*
 * On click, checks UpdateChecker.shouldShowUpdate for the user-info activity. If it returns false,
 * the handler only calls show on the object from getPvTime and stops. Otherwise it calls
 * showUpdateDialog and launches a SaveUserCoroutine, wrapped in BaseBindingDialog with the value
 * 200L, in the activity's lifecycle scope.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.ClickLogger.databinding.databinding.UpdateChecker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.datastore.utils.ErrorCodeHandler;
import app.profile.UserInfoActivity;

public final class SaveClickListener implements View.OnClickListener {
    public final UserInfoActivity owner;

    @Override
    public final void onClick(View view) {
        UserInfoActivity userInfoActivity = owner;
        UserInfoActivity.Companion companion = UserInfoActivity.Companion;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        if (!UpdateChecker.shouldShowUpdate(userInfoActivity)) {
            userInfoActivity.getPvTime().show();
            // The early return means the save coroutine never starts on this path.
            return;
        }
        UpdateChecker.showUpdateDialog(userInfoActivity);
        SaveUserCoroutine saveUserCoroutine = new SaveUserCoroutine(userInfoActivity, null);
        // CoroutineStart.DEFAULT schedules the work at once. The ErrorCodeHandler(-3, "", false)
        // is part of the launch context, and the lifecycle scope cancels the work when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(userInfoActivity), new ErrorCodeHandler(-3, "", false), CoroutineStart.DEFAULT, new BaseBindingDialog(saveUserCoroutine, 200L, null));
    }

    public SaveClickListener(UserInfoActivity userInfoActivity) {
        owner = userInfoActivity;
    }
}
