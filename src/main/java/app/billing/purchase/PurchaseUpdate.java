/*
 * Pairs a HelpDialog result with a raw purchases list in final fields, and checks neither argument
 * for null.
 */
package app.billing.purchase;

import java.util.List;

public final class PurchaseUpdate {
    public final List purchases;
    public final HelpDialog billingResult;

    public PurchaseUpdate(HelpDialog response, List purchases) {
        this.purchases = purchases;
        this.billingResult = response;
    }
}
