package app.billing.googlepay

import app.web2app.provider.LoadingStateHolder

// Every callback only updates the loading state.
open class GooglePayCallbacks : GooglePayListener {
    override fun refreshPurchases() { LoadingStateHolder.reset() }
    /**
     * The orderId argument is unused here.
     */
    override fun consumePurchase(orderId: String) { LoadingStateHolder.reset() }
    override fun disconnect() { LoadingStateHolder.reset() }
    /**
     * This is the only callback that shows the loading state instead of resetting it.
     */
    override fun startConnection() { LoadingStateHolder.show() }
    override fun reconnect() { LoadingStateHolder.reset() }
    override fun queryProducts(productId: String) { LoadingStateHolder.reset() }
}
