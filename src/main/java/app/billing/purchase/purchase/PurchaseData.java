package app.billing.purchase.purchase;

/**
 * Holds a single string label.
 */
public final class PurchaseData {
    /**
     * Public and mutable, and null until a caller assigns it.
     */
    public String label;
}
