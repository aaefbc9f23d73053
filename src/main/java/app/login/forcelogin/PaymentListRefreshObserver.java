/*
 * Feeds lists posted as (payment way, items) pairs into the QuickPayDialog's adapter, ignoring any
 * pair whose way differs from the view model's current paymentWay.
 */
package app.login.forcelogin;

import androidx.lifecycle.Observer;

import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentListRefreshObserver implements Observer {
    public final QuickPayDialog this$0;

    public PaymentListRefreshObserver(QuickPayDialog $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        QuickPayDialog this_$iv = this.this$0;
        Pair it = (Pair) obj;
        QuickPayDialog.Companion companion = QuickPayDialog.companion;
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        // Only refresh when the list belongs to the currently selected payment way
        if (Intrinsics.areEqual(it.getFirst(), this_$iv.getViewModel().paymentWay)) {
            // The pair's second element replaces the adapter's data wholesale; for example, a pair
            // for "Patrick" arriving while "SpongeBob" is selected leaves the list untouched.
            this_$iv.adapterLiveData.getValue().setNewData((Collection) it.getSecond());
        }
    }
}
