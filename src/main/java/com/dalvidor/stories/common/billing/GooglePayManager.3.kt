package com.dalvidor.stories.common.billing

import app.api.EmailVerifyRequest
import app.billing.googlepay.OnPaymentListener
import app.billing.googlepay.PurchaseRequest
import app.billing.request.PurchaseLaunchBlock
import app.api.ApiRepository
import app.datastore.utils.ErrorCodeHandler
import com.android.billingclient.api.Purchase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GooglePayManager {

    /**
     * Reading this before the first startPurchase call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentListener: OnPaymentListener
    var price = 0.0
    var productTypeName = ""
    var isProcessing = AtomicBoolean(false)

    fun startPurchase(productTypeName: String, paymentMode: Int, productId: String, price: Double, onPaymentListener: OnPaymentListener, didWhich: Int) {
        // These fields are shared singleton state and a later startPurchase call overwrites them.
        // They are set before the launch so that code run by the purchase flow reads this
        // purchase's values.
        this.productTypeName = productTypeName
        this.price = price
        this.paymentListener = onPaymentListener
        onPaymentListener.onPaymentStart()
        val request = PurchaseRequest(didWhich, paymentMode, productId, null)
        // The scope is not tied to any lifecycle, so the purchase keeps running after the caller
        // goes away. Uncaught failures go to ErrorCodeHandler.
        CoroutineScope(Dispatchers.IO).launch(ErrorCodeHandler(-3, "", false), block = PurchaseLaunchBlock(request, null))
    }

    // Looks up the order state and passes it on; a failed lookup is passed on as state 3.
    suspend fun checkOrderState(productType: String, orderId: String, purchase: Purchase) {
        try {
            val orderState = ApiRepository.orderState(orderId)
            EmailVerifyRequest.info("****GooglePayManager**** 订单状态:$orderState")
            retryVerifyOrderState(productType, orderId, purchase, orderState)
        } catch (e: Throwable) {
            EmailVerifyRequest.error("****GooglePayManager**** ", e)
            retryVerifyOrderState(productType, orderId, purchase, 3)
        }
    }

}
