/*
 * Closes the user info screen on click: the handler keeps the activity it was built with and calls
 * finish on that same instance, with no other effect.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import app.profile.UserInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener3 implements View.OnClickListener {
    /**
     * Set once in the constructor. Every click finishes this one activity.
     */
    public final UserInfoActivity host;

    public FinishClickListener3(UserInfoActivity activity) {
        host = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = host;
        UserInfoActivity.Companion companion = UserInfoActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
