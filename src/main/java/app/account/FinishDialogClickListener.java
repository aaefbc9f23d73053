/*
 * Click handler that calls finish on the RechargeActivity passed to its constructor and does
 * nothing else.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.profile.RechargeActivity;

public final class FinishDialogClickListener implements View.OnClickListener {
    /**
     * Assigned only in the constructor, so every click finishes the same activity instance.
     */
    public final RechargeActivity owner;

    @Override
    public final void onClick(View view) {
        Activity activity = owner;
        int i = RechargeActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public FinishDialogClickListener(RechargeActivity rechargeActivity) {
        owner = rechargeActivity;
    }
}
