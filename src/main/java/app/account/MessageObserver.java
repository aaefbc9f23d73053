/*
 * Observer that dismisses the recharge activity's loading dialog whenever a value is emitted.
 */
package app.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.dalvidor.stories.common.base.BaseActivity;
import app.profile.RechargeActivity;

public final class MessageObserver implements Observer {
    public final RechargeActivity owner;

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = owner;
        // A non-String value throws ClassCastException here, so the dialog stays up. A null value
        // passes the cast.
        String str = (String) obj;
        int i = RechargeActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.dismissLoadingDialog();
    }

    public MessageObserver(RechargeActivity rechargeActivity) {
        owner = rechargeActivity;
    }
}
