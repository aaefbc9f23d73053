/*
 * Reacts to a delivered user profile on the reset password screen. It hides the loading dialog,
 * then routes on the host's comeFrom value. From the splash route, and from any unrecognised
 * source, it opens the home route with CLEAR_TASK and runs a follow-up action on the host through
 * a TaskNavigationCallback. From ForceLogin it only finishes.
 */
package app.entry;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.login.home.listener.TaskNavigationCallback;
import app.login.ResetPasswordActivity;
import app.model.UserProfile2;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationObserver implements Observer {
    public final ResetPasswordActivity host;

    public HomeNavigationObserver(ResetPasswordActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object it) {
        ResetPasswordActivity activity = host;
        // The profile's contents are never read. Only the arrival of a change drives this handler.
        UserProfile2 profile = (UserProfile2) it;
        ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.dismissLoadingDialog();
        String from = activity.comeFrom;
        if (Intrinsics.areEqual(from, "/splash/splash")) {
            // Home opens as the only task root.
            Postcard homePostcard = ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // After navigation, FinishActivityTask acts on the host. The fallback branch below
            // differs only in using ClearAndFinishAction instead.
            TaskNavigationCallback callback = new TaskNavigationCallback(new FinishActivityTask(activity));
            homePostcard.navigation(activity, callback);
        } else if (Intrinsics.areEqual(from, "ForceLogin")) {
            // "ForceLogin" navigates nowhere: closing is enough, because the caller is still
            // underneath.
            activity.finish();
        } else {
            // Covers every comeFrom value other than the two above, including null, because
            // areEqual compares null without throwing.
            Postcard homePostcard2 = ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            TaskNavigationCallback callback2 = new TaskNavigationCallback(new ClearAndFinishAction(activity));
            homePostcard2.navigation(activity, callback2);
        }
    }
}
