/*
 * Click handler that finishes the email verification activity passed to its constructor, closing
 * that screen on tap.
 */
package app.entry;

import android.app.Activity;
import android.view.View;

import app.login.EmailVerifyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * Assigned once. Each click acts on this same instance.
     */
    public final EmailVerifyActivity host;

    public CloseClickListener(EmailVerifyActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = host;
        int flag = EmailVerifyActivity.initialFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
