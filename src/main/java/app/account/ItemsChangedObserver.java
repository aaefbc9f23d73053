/*
 * Observer for the recharge screen. For each emitted Pair it hides the loading dialog and shows
 * the content frame. When the pair's first value matches the view model's statusBarInitialized, it
 * also replaces the product adapter's data with the second value.
 */
package app.account;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.ui.databinding.settings.viewmodel.SettingsViewModel;
import app.profile.RechargeActivity;
import tracker.ViewUtils.ActivityTracker;

public final class ItemsChangedObserver implements Observer {
    public final RechargeActivity owner;

    @Override
    public final void onChanged(Object obj) {
        RechargeActivity rechargeActivity = owner;
        // Unchecked cast: a non-Pair value throws ClassCastException, and a null value makes
        // getFirst below throw NullPointerException.
        Pair pair = (Pair) obj;
        int i = RechargeActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(rechargeActivity, "this$0");
        rechargeActivity.dismissLoadingDialog();
        FrameLayout frameLayout = rechargeActivity.getBinding().contentFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.productTitle");
        ActivityTracker.setVisible(frameLayout, true);
        // areEqual is a null-safe equals, so two nulls count as a match. A pair that does not
        // match still hides the dialog and shows the frame.
        if (Intrinsics.areEqual(pair.getFirst(), ((SettingsViewModel) rechargeActivity.getViewModel()).statusBarInitialized)) {
            rechargeActivity.productAdapter.setData((Collection) pair.getSecond());
        }
    }

    public ItemsChangedObserver(RechargeActivity rechargeActivity) {
        owner = rechargeActivity;
    }
}
