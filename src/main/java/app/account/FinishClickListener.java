/*
 * Closes the auto-unlock screen when the attached view is clicked, by calling finish on the
 * AutoUnlockActivity passed in; the click does nothing else.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.profile.AutoUnlockActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final AutoUnlockActivity host;

    @Override
    public final void onClick(View v) {
        Activity activity = this.host;
        int i = AutoUnlockActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public FinishClickListener(AutoUnlockActivity autoUnlockActivity) {
        this.host = autoUnlockActivity;
    }
}
