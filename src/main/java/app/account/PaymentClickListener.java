/*
 * Click listener that passes the user-info activity to PaymentNavigator.openPayment. It keeps only
 * that activity reference and adds no logic of its own.
 */
package app.account;

import android.view.View;

import app.ClickLogger.util.util.PaymentNavigator;
import app.profile.UserInfoActivity;

public final class PaymentClickListener
        implements View.OnClickListener {

    public final UserInfoActivity fragment;

    @Override
    public final void onClick(View view) {
        UserInfoActivity activity = this.fragment;
        PaymentNavigator.openPayment(activity);
    }

    public PaymentClickListener(UserInfoActivity activity) {
        this.fragment = activity;

    }
}
