package app.billing.googlepay

/** Told when a Google Play purchase starts and when the server gives the order's final state. */
interface OnPaymentListener {
    fun onPaymentStart()
    fun onPaySuccess(orderId: String)
    fun onPayFail()
}
