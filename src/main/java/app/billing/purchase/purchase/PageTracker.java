/*
 * Bridges the purchases-updated callback into a result channel: each callback wraps the billing
 * result and purchase list in a ReadTaskManager and offers it to the channel given to the
 * constructor.
 */
package app.billing.purchase.purchase;

import async.channel.ResultChannel;
import core.jvm.internal.RuntimeChecks;

import java.util.List;

/** Listener implementation that sends purchase updates to a channel. */
public final class PageTracker implements ProfileClickListener {

   public final ResultChannel<ReadTaskManager> channel;

   public final void onPurchasesUpdated(HelpDialog billingResult, List<CacheViewModel> purchases) {
      RuntimeChecks.checkNotNull(billingResult, "billingResult");
      ReadTaskManager result = new ReadTaskManager(billingResult, purchases);
      this.channel.offer(result);
   }

   public PageTracker(ResultChannel<ReadTaskManager> channel) {
      super();
      this.channel = channel;
   }
}
