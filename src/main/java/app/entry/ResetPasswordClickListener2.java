/*
 * Click handler for EmailVerifyActivity that navigates to the reset-password route, passing the
 * activity's mEmail field as the email extra. The field is read at click time, so its current
 * value is sent.
 */
package app.entry;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.EmailVerifyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickListener2 implements android.view.View.OnClickListener {

    public final EmailVerifyActivity activity;

    public ResetPasswordClickListener2(EmailVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailVerifyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ARouter.getInstance().build("/login/resetPassword").withString("email", activity.mEmail).navigation(activity);
    }
}
