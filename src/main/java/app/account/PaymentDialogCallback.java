/*
 * Links the auto-unlock screen's refresh layout to its view model, so each pull-to-refresh gesture
 * calls the view model's refresh with false.
 */
package app.account;

import com.dalvidor.stories.common.base.BaseActivity;

import app.settings.viewmodel.AutoUnlockState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.profile.AutoUnlockActivity;

/**
 * The auto-unlock list's pull to refresh.
 */
public final class PaymentDialogCallback
    implements OnRefreshListener {

    public final AutoUnlockActivity activity;

    @Override
    public final void onRefresh(RefreshLayout it) {
        // The activity is typed as BaseActivity here, so getViewModel's result is cast. It must be
        // an AutoUnlockState, or the cast throws ClassCastException.
        BaseActivity host = this.activity;
        // Reloads the list from its first page.
        ((AutoUnlockState) host.getViewModel()).refresh(false);
    }

    public PaymentDialogCallback(AutoUnlockActivity activity) {
        this.activity = activity;

    }
}
