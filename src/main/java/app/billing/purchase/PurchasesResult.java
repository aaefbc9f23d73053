/*
 * Holds a value pair of a billing result and a purchase list, and rejects null for either one at
 * construction. Equality, hashing and text output are all built from just these two fields, so two
 * results with equal contents act as the same value.
 */
package app.billing.purchase;

import androidx.annotation.RecentlyNonNull;

import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;

import com.android.billingclient.api.Purchase;

import java.util.List;

import runtime.jvm.internal.Intrinsics;

public final class PurchasesResult {

    public final HelpDialog billingResult;
    public final List purchasesList;

    public PurchasesResult(
            @RecentlyNonNull HelpDialog billingResult,
            @RecentlyNonNull List<? extends Purchase> purchasesList) {
        // Both checks run before any field is assigned, so a null argument fails construction
        // instead of leaving a half-filled object. hashCode depends on this because it
        // dereferences both fields without checking them.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult other = (PurchasesResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, other.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasesList, other.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the result's hash plus the list's hash. For example,
        // hashes 2 and 5 give 31*2+5 = 67.
        int result = this.billingResult.hashCode() * 31;
        return result + this.purchasesList.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as PurchasesResult(billingResult=<result>, purchasesList=<list>),
        // using each field's own toString.
        return StringUtils.startBuilder("PurchasesResult(billingResult=").append(this.billingResult).append(", purchasesList=").append(this.purchasesList).append(')').toString();
    }
}
