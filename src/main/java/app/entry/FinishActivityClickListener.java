/*
 * Click handler that closes the LoginEmailActivity it was built with by calling finish on it. If
 * that activity reference is null, the Kotlin null check throws before finish runs.
 */
package app.entry;

import android.app.Activity;
import android.view.View;

import app.login.LoginEmailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements android.view.View.OnClickListener {

    public final LoginEmailActivity activity;

    public FinishActivityClickListener(LoginEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
