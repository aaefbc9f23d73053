/*
 * Updates the recharge screen's payment-method selector whenever a Boolean arrives. The paymentWay
 * label and the list are shown only when more than one way exists. With one way they stay hidden,
 * but that way is still fed to the adapter and selected. A false value dismisses the loading
 * dialog and hides both.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.Observer;

import app.payment.ui.PaymentMethodAdapter;
import app.common.util.user.viewmodel.RechargeViewModel;
import kotlin.collections.CollectionsKt;
import ktx.view.ViewExtKt;
import app.profile.RechargeActivity;

public final class PaymentWayObserver
        implements Observer /* 多支付方式 */ {

    public final RechargeActivity fragment;

    @Override
    public final void onChanged(Object value) {
        RechargeActivity activity = this.fragment;

        Boolean it = (Boolean) value;
        if (it) {
            View view;
            // An empty list hides the selector and leaves the adapter and the pay type untouched.
            if (activity.getViewModel().paymentWays.isEmpty()) {
                view = (View) (activity.getBinding()).paymentWay;
                ViewExtKt.setVisible(view, false);
                view = (View) (activity.getBinding()).paymentWayRecyclerView;
                ViewExtKt.setVisible(view, false);
            } else {
                // With exactly one way the selector stays hidden, yet the code below still loads
                // and selects that way.
                if (activity.getViewModel().paymentWays.size() == 1) {
                    view = (View) (activity.getBinding()).paymentWay;
                    ViewExtKt.setVisible(view, false);
                    view = (View) (activity.getBinding()).paymentWayRecyclerView;
                    ViewExtKt.setVisible(view, false);
                } else {
                    view = (View) (activity.getBinding()).paymentWay;
                    ViewExtKt.setVisible(view, true);
                    view = (View) (activity.getBinding()).paymentWayRecyclerView;
                    ViewExtKt.setVisible(view, true);
                }

                PaymentMethodAdapter adapter = RechargeActivity.paymentMethodAdapter(activity);
                adapter.setNewData(activity.getViewModel().paymentWays);
                if (!activity.getViewModel().paymentWays.isEmpty()) {
                    RechargeViewModel viewModel = activity.getViewModel();
                    // The first way's name becomes the pay type, then refreshPayType runs with
                    // selectedPayType. For example, with three ways listed, the first is
                    // preselected and the other two remain choices in the list.
                    viewModel.setPayType(CollectionsKt.first(activity.getViewModel().paymentWays).getName());
                    activity.getViewModel().refreshPayType(activity.getViewModel().selectedPayType);
                }
            }
        } else {
            // In this observer, only the false branch dismisses the loading dialog.
            activity.dismissLoadingDialog();
            View view = (View) (activity.getBinding()).paymentWay;
            ViewExtKt.setVisible(view, false);
            view = (View) (activity.getBinding()).paymentWayRecyclerView;
            ViewExtKt.setVisible(view, false);
        }

    }

    public PaymentWayObserver(RechargeActivity activity) {
        this.fragment = activity;

    }
}
