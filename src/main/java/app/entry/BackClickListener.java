/*
 * Click handler that closes the ResetPasswordActivity it was built with by calling finish on it.
 * If that activity reference is null, the Kotlin null check throws before finish runs.
 */
package app.entry;

import android.app.Activity;
import android.view.View;

import app.login.ResetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements android.view.View.OnClickListener {

    public final ResetPasswordActivity activity;

    public BackClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
