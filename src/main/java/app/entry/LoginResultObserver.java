/*
 * Observer for LoginEmailActivity that, on any emitted value, dismisses the loading dialog and
 * then routes by the activity's comeFrom field. The splash origin and any unmatched origin both
 * navigate to the home route with a task-clearing flag. Each hands NavCallback a different
 * follow-up action. ForceLogin instead closes screens without navigating.
 */
package app.entry;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;

import app.home.carousel.listener.NavCallback;
import app.login.LoginEmailActivity;
import app.login.ResetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;
import tracker.activity.ActivityTracker;

public final class LoginResultObserver implements Observer {

    public final LoginEmailActivity activity;

    public LoginResultObserver(LoginEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LoginEmailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.dismissLoadingDialog();
        String comeFrom = activity.comeFrom;
        // Home becomes the only task entry. The login screen is finished only in the navigation
        // callback.
        if (Intrinsics.areEqual(comeFrom, "/splash/splash")) {
            ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(activity, new NavCallback(new FinishDialogTask(activity)));
        } else if (Intrinsics.areEqual(comeFrom, "ForceLogin")) {
            ActivityTracker.finishActivity(ResetPasswordActivity.class);
            activity.finish();
        } else {
            // Any other comeFrom, including null, takes this path. It differs from the splash path
            // only in the action given to NavCallback.
            ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(activity, new NavCallback(new ClearMaAndFinishMbAction(activity)));
        }
    }
}
