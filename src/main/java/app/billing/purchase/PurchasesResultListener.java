/*
 * Adapts a purchases-updated notification into one PurchasesResult value and hands it to a
 * Callback. onPurchasesUpdated checks both arguments for null, wraps them, and passes the result
 * straight to the delegate on the calling thread.
 */
package app.billing.purchase;

import async.callback.Callback;

import com.android.billingclient.api.Purchase;

import java.util.List;

import runtime.jvm.internal.Intrinsics;

public final class PurchasesResultListener implements PurchasesUpdatedListener {
    public final Callback<PurchasesResult> delegate;

    public PurchasesResultListener(Callback<PurchasesResult> delegate) {
        this.delegate = delegate;
    }

    public final void onPurchasesUpdated(HelpDialog billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNull(billingResult, "billingResult");
        Intrinsics.checkNotNull(purchases, "purchases");
        // The list is stored as given, not copied, so later changes the caller makes show through
        // the result.
        PurchasesResult result = new PurchasesResult(billingResult, purchases);
        this.delegate.accept(result);
    }
}
