/*
 * Declares an empty interface with no methods.
 */
package app.billing.purchase.purchase;

public interface ReadTaskManagerCoroutine {
}
