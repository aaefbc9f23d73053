/*
 * Refreshes two text views on the recharge screen from each UserProfile the observer receives. The
 * subtitle shows the coin value and the footer shows the bonus value, both read through the
 * activity's current binding.
 */
package app.account;

import androidx.lifecycle.Observer;

import app.ui.binding.ListScreenBinding;
import com.dalvidor.stories.common.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.model.UserProfile;

import app.profile.RechargeActivity;

public final class CoinValueObserver implements androidx.lifecycle.Observer {
    public final RechargeActivity owner;

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.owner;
        // A null profile throws a NullPointerException when coinValue is called below.
        UserProfile userProfile = (UserProfile) obj;
        int i = RechargeActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        ((ListScreenBinding) baseActivity.getMBinding()).subtitleText.setText(userProfile.coinValue());
        ((ListScreenBinding) baseActivity.getMBinding()).footerText.setText(userProfile.bonusValue());
    }

    public CoinValueObserver(RechargeActivity rechargeActivity) {
        this.owner = rechargeActivity;
    }
}
