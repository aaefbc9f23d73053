/*
 * Declares the operations a billing client offers: connecting, product queries, consumption,
 * refresh and disconnect.
 */
package app.billing.googlepay

interface BillingClient {
    fun startConnection()
    fun reconnect()
    fun queryProducts(skuType: String)
    fun consumePurchase(purchaseToken: String)
    fun refreshPurchases()
    fun disconnect()
}
