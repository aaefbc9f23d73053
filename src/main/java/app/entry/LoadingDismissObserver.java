/*
 * Observer for ResetPasswordActivity that ignores the emitted value, hides the activity's loading
 * dialog and then shows a toast whose text comes from a string resource of that activity.
 */
package app.entry;

import androidx.lifecycle.Observer;

import app.image.AppExtKt;
import app.login.ResetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDismissObserver implements Observer {

    public final ResetPasswordActivity activity;

    public LoadingDismissObserver(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ResetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.dismissLoadingDialog();
        AppExtKt.showToast(activity.getString(2131820737));
    }
}
