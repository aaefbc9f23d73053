/*
 * Starts the Google Pay coroutine in the recharge activity's lifecycle scope when the attached
 * view is clicked, with an ErrorCodeHandler passed as the coroutine context.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.datastore.utils.ErrorCodeHandler;
import com.app.main.image.LaunchBlock;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import app.profile.RechargeActivity;

public final class LaunchCoroutineClickListener implements View.OnClickListener {
    public final RechargeActivity host;

    @Override
    public final void onClick(View v) {
        RechargeActivity rechargeActivity = this.host;
        int i = RechargeActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(rechargeActivity, "this$0");
        // The lifecycle scope cancels the job when the activity is destroyed.
        // CoroutineStart.DEFAULT schedules the block at once, and the ErrorCodeHandler arguments
        // are fixed literals.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rechargeActivity), new ErrorCodeHandler(-3, "", false), CoroutineStart.DEFAULT, new LaunchBlock(new GooglePayCoroutine(null), null));
    }

    public LaunchCoroutineClickListener(RechargeActivity rechargeActivity) {
        this.host = rechargeActivity;
    }
}
