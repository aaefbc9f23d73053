/*
 * Click handler that closes the CloseAccountActivity it was built with by calling finish on it.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.profile.CloseAccountActivity;

public final class FinishClickListener2 implements View.OnClickListener {
    public final CloseAccountActivity owner;

    @Override
    public final void onClick(View view) {
        Activity activity = owner;
        int i = CloseAccountActivity.INITIAL_POSITION;
        // A null owner fails here with NullPointerException rather than inside finish.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public FinishClickListener2(CloseAccountActivity closeAccountActivity) {
        owner = closeAccountActivity;
    }
}
