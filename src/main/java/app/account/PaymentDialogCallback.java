package app.account;

import com.dalvidor.stories.common.base.BaseActivity;

import app.common.util.user.viewmodel.AutoUnlockViewModel;
import app.tracking.util.binding.binding.ClickLogger.AdjustEventType;
import app.tracking.util.binding.binding.event.ActionResult;
import app.profile.AutoUnlockActivity;

/**
 * Payment dialog callback for the auto-unlock screen.
 */
public final class PaymentDialogCallback
    implements AdjustEventType {

    public final AutoUnlockActivity activity;

    @Override
    public final void onAction(ActionResult it) {
        BaseActivity host = this.activity;
        // Reloads auto-unlock state after the payment dialog returns, whatever the action result.
        AutoUnlockViewModel.refresh((AutoUnlockViewModel) host.getViewModel(), false, 1);
    }

    public PaymentDialogCallback(AutoUnlockActivity activity) {
        this.activity = activity;

    }
}
