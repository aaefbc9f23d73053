/*
 * Reacts to a Boolean refresh signal by rebuilding the QuickPayDialog's payment way selector from
 * the view model's paymentWays list. It picks a default way, shows or hides the selector card,
 * reloads the adapter, saves the choice and broadcasts the list on the "update_payment_way" bus
 * channel.
 */
package app.login.forcelogin;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ClickLogger.databinding.databinding.Logger;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWayObserver implements Observer {
    public final QuickPayDialog this$0;

    public PaymentWayObserver(QuickPayDialog $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        QuickPayDialog this_$iv = this.this$0;
        Boolean it = (Boolean) obj;
        QuickPayDialog.Companion companion = QuickPayDialog.companion;
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        // A null emission throws here, before the branch below runs.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue() && !Intrinsics.areEqual(this_$iv.getPaymentWayName(), this_$iv.getViewModel().paymentWays)) {
            Logger.log("paymentWayData改变了,刷新");
            // The selector card is only shown when there is more than one payment way
            switch (this_$iv.getViewModel().paymentWays.size()) {
                case 0:
                    this_$iv.getBinding().cardPaymentWay.setVisibility(View.GONE);
                    // With no ways at all, the default falls back to "Primeval"; with one or more,
                    // the first entry's name is used. For example, [A, B] shows the card and
                    // selects A.
                    this_$iv.getViewModel().setPaymentWay("Primeval");
                    break;
                case 1:
                    this_$iv.getBinding().cardPaymentWay.setVisibility(View.GONE);
                    this_$iv.getViewModel().setPaymentWay(this_$iv.getViewModel().paymentWays.get(0).getName());
                    break;
                default:
                    this_$iv.getBinding().cardPaymentWay.setVisibility(View.VISIBLE);
                    this_$iv.getViewModel().setPaymentWay(this_$iv.getViewModel().paymentWays.get(0).getName());
                    break;
            }
            this_$iv.getPaymentAdapter().setNewData(this_$iv.getViewModel().paymentWays);
            // Saving runs after setPaymentWay, so it stores the default that was just chosen.
            this_$iv.getViewModel().savePaymentWay(this_$iv.getViewModel().paymentWay);
            LiveEventBus.get("update_payment_way").post(this_$iv.getViewModel().paymentWays);
        }
    }
}
