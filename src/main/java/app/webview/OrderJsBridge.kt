/*
 * When a purchase is consumed, it runs the base handling, then posts a JavaScript call that passes
 * the escaped order id to the page through JsCommandRunnable2.
 */
package app.webview

import app.ClickLogger.util.common.ReadTaskManager
import app.billing.googlepay.GooglePayCallbacks

class OrderJsBridge(url: H5WebFragment) : GooglePayCallbacks() {
    private val owner = url

    override fun consumePurchase(orderId: String) {
        super.consumePurchase(orderId)
        // Keep the order id inside the single-quoted JS string argument
        val escapedOrderId = orderId.replace("\\", "\\\\").replace("'", "\\'")
        // The called function is named by owner.pageTitle without escaping; order id 42 with
        // pageTitle f gives javascript:f('42');.
        val script = "javascript:" + owner.pageTitle + "('" + escapedOrderId + "');"
        ReadTaskManager.post(
            JsCommandRunnable2(owner,
                script
            )
        )
    }
}
