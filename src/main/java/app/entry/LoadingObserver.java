/*
 * Starts the countdown on the email verification screen on every change of the observed value. The
 * Boolean's value, true or false, does not change what happens.
 */
package app.entry;

import androidx.lifecycle.Observer;

import app.login.EmailVerifyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    public final EmailVerifyActivity host;

    public LoadingObserver(EmailVerifyActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object it) {
        EmailVerifyActivity activity = host;
        // A non-Boolean value would throw ClassCastException here. Null passes the cast.
        Boolean loading = (Boolean) it;
        int flag = EmailVerifyActivity.initialFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startCountdown();
    }
}
