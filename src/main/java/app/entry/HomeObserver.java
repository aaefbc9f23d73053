/*
 * Opens the home route in a fresh task whenever the observed profile changes on the second reset
 * password screen. The profile value itself is ignored.
 */
package app.entry;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.login.ResetPasswordActivity2;
import app.model.UserProfile2;

import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {
    public final ResetPasswordActivity2 host;

    public HomeObserver(ResetPasswordActivity2 activity) {
        host = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ResetPasswordActivity2 activity = host;
        UserProfile2 profile = (UserProfile2) it;
        int caution = ResetPasswordActivity2.initialFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Home replaces the whole task. The host is not finished explicitly.
        Postcard homePostcard = ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // No navigation callback is passed, so nothing runs on the host after the route is reached
        // or lost.
        homePostcard.navigation(activity);
    }
}
