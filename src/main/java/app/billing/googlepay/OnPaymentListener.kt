/*
 * A no-op base for purchase callbacks, so a screen overrides only the events it shows. Success is
 * forwarded to onOrderCreated, so overriding either of the two handles a paid order.
 */
package app.billing.googlepay

/**
 * Told when a Google Play purchase starts and when the server gives the order's final state.
 * Screens extend it and override what they show.
 */
open class OnPaymentListener {
    open fun onPaymentStart() {}
    open fun onPaySuccess(orderId: String) = onOrderCreated(orderId)
    /** The coin shop's name for the paid order (onPaySuccess hands it on). */
    open fun onOrderCreated(orderId: String) {}
    open fun onPayFail() {}
}
