/*
 * Click handler on the email verification screen. It asks ActivityTracker to resend the email to
 * the address held in the host's mEmail field.
 */
package app.entry;

import android.view.View;

import app.login.EmailVerifyActivity;

import kotlin.jvm.internal.Intrinsics;

import util.ext.ActivityTracker;

public final class ResendEmailClickListener implements View.OnClickListener {
    public final EmailVerifyActivity host;

    public ResendEmailClickListener(EmailVerifyActivity activity) {
        host = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailVerifyActivity activity = host;
        int flag = EmailVerifyActivity.initialFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // mEmail is read at click time, so the host's current value is the one used.
        ActivityTracker.resendEmail(activity, activity.mEmail);
    }
}
