/*
 * Pairs a billing result with a product details list and compares, hashes and prints both fields
 * together; PageTracker builds one for each purchases update it sends through its channel.
 */
package app.billing.purchase.purchase;

import androidx.annotation.RecentlyNonNull;

import core.jvm.internal.RuntimeChecks;

import java.util.List;

/**
 * Result of a product details query: the billing result and the list of product details.
 */
public final class ReadTaskManager {
     public final HelpDialog billingResult;
     public final List productDetailsList;

   public ReadTaskManager(@RecentlyNonNull HelpDialog billingResult, @RecentlyNonNull List<CacheViewModel> productDetailsList) {
      // Only billingResult is checked here; the list may be null, which hashCode handles
      // explicitly and toString prints as "null".
      RuntimeChecks.checkParameterNotNull(billingResult, "billingResult");

      this.billingResult = billingResult;
      this.productDetailsList = productDetailsList;
   }

   @Override
   public boolean equals(@RecentlyNonNull Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ReadTaskManager)) {
         return false;
      } else {
         ReadTaskManager other = (ReadTaskManager)o;
         if (!RuntimeChecks.areEqual(this.billingResult, other.billingResult)) {
            return false;
         } else {
            // Two results are equal only when both fields compare equal, the same two fields that
            // hashCode combines.
            return RuntimeChecks.areEqual(this.productDetailsList, other.productDetailsList);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.billingResult.hashCode();
      // Worked example: a billingResult hash of 7 with a null list gives 7 * 31 + 0 = 217.
      return hash * 31 + (this.productDetailsList == null ? 0 : this.productDetailsList.hashCode());
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("ProductDetailsResult(billingResult=")).append(this.billingResult).append(", productDetailsList=");
      return builder.append(this.productDetailsList).append(')').toString();
   }
}
