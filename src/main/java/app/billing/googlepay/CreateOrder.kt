/*
 * Gets an order id from the API for the product, then starts the billing flow with it. If any step
 * throws, the error is logged and reported, and purchases are refreshed.
 */
package app.billing.googlepay

import app.api.ApiRepository
import app.api.core.LogUtils
import com.dalvidor.stories.common.billing.GooglePayManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 创建谷歌内购的订单
 */
suspend fun createOrder(page: Int, index: Int, productId: String) {
    try {
        val order = ApiRepository.getOrder(page, index, productId, 2, 0)
        LogUtils.d("****GooglePayManager**** 创建订单---productId:$productId----orderId:$order")
        GooglePayManager.launchBillingFlow(productId, order)
    } catch (e: Throwable) {
        LogUtils.e("****GooglePayManager**** 创建订单失败", e)
        // Reported as neither successful nor consumed; the message carries the stack trace.
        GooglePayManager.reportPurchase(
            isSuccess = false,
            isConsume = false,
            message = "创建订单失败---${e.message}---${e.stackTraceToString()}"
        )
        // The listener call runs on the main thread, and is skipped when no logger is set.
        withContext(Dispatchers.Main) {
            GooglePayManager.logger?.refreshPurchases()
        }
    }
}
