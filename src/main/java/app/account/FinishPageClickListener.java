/*
 * Click handler that closes the PassCardHistoryActivity it was built with by calling finish on it.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.profile.PassCardHistoryActivity;

public final class FinishPageClickListener implements View.OnClickListener {
    public final PassCardHistoryActivity owner;

    @Override
    public final void onClick(View view) {
        Activity activity = owner;
        int i = PassCardHistoryActivity.INITIAL_POSITION;
        // Throws NullPointerException for a null owner, so finish is never reached with null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public FinishPageClickListener(PassCardHistoryActivity passCardHistoryActivity) {
        owner = passCardHistoryActivity;
    }
}
