/*
 * Opens the reset password verification route through ARouter on click, with the host activity as
 * the navigation context.
 */
package app.entry;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.ResetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final ResetPasswordActivity host;

    public ResetPasswordClickListener(ResetPasswordActivity activity) {
        host = activity;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordActivity activity = host;
        ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // No flags or callback are set, and finish is not called, so the host stays in the task
        // beneath the new screen.
        ARouter.getInstance().build("/login/resetPasswordVerify").navigation(activity);
    }
}
