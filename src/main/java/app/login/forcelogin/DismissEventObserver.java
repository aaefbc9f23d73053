/*
 * Closes the ForceLoginDialog it holds each time the observed LiveData delivers a value, using the
 * value only as a trigger.
 */
package app.login.forcelogin;

import androidx.lifecycle.Observer;

import activity.observer.BaseBindingDialog;
import app.main.ui.component.forcelogin.ForceLoginDialog;

import kotlin.jvm.internal.Intrinsics;
import app.model.UserProfile2;

public final class DismissEventObserver implements Observer {
    public final ForceLoginDialog this$0;

    public DismissEventObserver(ForceLoginDialog $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingDialog this_$iv = this.this$0;
        // The cast throws ClassCastException if the stream emits anything other than a
        // UserProfile2; the profile is otherwise unused.
        UserProfile2 it = (UserProfile2) obj;
        int i = ForceLoginDialog.DEFAULT_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        this_$iv.dismiss();
    }
}
