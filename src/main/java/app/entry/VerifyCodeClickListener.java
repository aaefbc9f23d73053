/*
 * Click handler for LoginEmailActivity that navigates to the reset-password verification route
 * with no extras, using the activity as context. Unlike the finish listeners in this package, it
 * leaves the activity open.
 */
package app.entry;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.LoginEmailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeClickListener implements android.view.View.OnClickListener {

    public final LoginEmailActivity activity;

    public VerifyCodeClickListener(LoginEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginEmailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ARouter.getInstance().build("/login/resetPasswordVerify").navigation(activity);
    }
}
