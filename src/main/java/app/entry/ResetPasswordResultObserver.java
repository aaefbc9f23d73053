/*
 * Observer that dismisses the loading dialog of its ResetPasswordActivity whenever a value is
 * emitted. It ignores the value and shows no message, unlike the observer that also shows a toast.
 */
package app.entry;

import androidx.lifecycle.Observer;

import com.dalvidor.stories.common.base.BaseActivity;

import app.login.ResetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordResultObserver implements Observer {

    public final ResetPasswordActivity activity;

    public ResetPasswordResultObserver(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.dismissLoadingDialog();
    }
}
