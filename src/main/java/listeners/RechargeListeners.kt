/*
 * Compile-time aliases only; here ActivityTracker resolves to app.account.CoinValueObserver.
 */
package listeners

/** The coin shop's balance observer and package click, as RechargeActivity imports them. */
typealias ActivityTracker = app.account.CoinValueObserver
typealias ProductSelectListener = app.account.PurchaseItemClickListener
