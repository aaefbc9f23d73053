/*
 * Runs as a task that hands a fixed billing result, with no purchase list, to the listener reached
 * through the cache adapter's broadcast manager, or logs a message when none is set.
 */
package app.billing.purchase.purchase;

import app.core.purchase.shared.app.logging.BillingLogger;
import app.billing.googlepay.PurchaseUpdateListener;

/**
 * Implements the logic to notify the PurchaseUpdatedListener for Billing.
 */
public final class ReadConfig implements Runnable {

  public final HelpDialog helpDialog;
  public final CacheAdapter cacheAdapter;

  public ReadConfig(
      CacheAdapter cache, HelpDialog result) {
      cacheAdapter = cache;
      helpDialog = result;
  }

  @Override
  public final void run() {
    // The listener is read when run executes, not at construction, so a listener set or cleared in
    // between is what counts.
    if (cacheAdapter.broadcastManager.receiver.listener != null) {
      ((PurchaseUpdateListener) cacheAdapter.broadcastManager.receiver.listener).onPurchasesUpdated(helpDialog, null);
    } else {
      BillingLogger.logMessage("BillingClient", "No valid listener is set in BroadcastManager");
    }
  }
}
