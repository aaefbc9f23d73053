package com.dalvidor.stories.common.billing

import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.Logger
import app.report.core.core.app.AdjustEventReport
import app.report.core.core.app.RevenueEventReport
import app.web2app.provider.Web2AppProvider
import app.report.core.pay.event.PaySuccessReport
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils
import com.dalvidor.stories.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.model.PurchaseRecord
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tracks one purchase at a time through shared mutable state: productTypeName and price are read
 * when reporting success, so they must be set before verification reaches the success branch.
 */
object GooglePayManager {

    var productTypeName: String = ""
    var price = 0.0
    /**
     * Cleared only in the success and failure branches; while payFlag is 0 or 1 the flag stays set
     * until a later check reaches a final state.
     */
    var isCheckingOrder = AtomicBoolean(false)

    /**
     * payFlag selects the branch: 0 and 1 re-check after a delay, 2 means the server confirmed
     * payment, and any other value is treated as failure.
     */
    suspend fun retryVerifyOrderState(skuType: String, orderId: String, purchase: Purchase, payFlag: Int) {
            when (payFlag) {
                0, 1 -> {
                    // Order state is not final yet: query it again after one second.
                    delay(1000L)
                    checkOrderState(skuType, orderId, purchase)
                }
                2 -> {
                    Logger.d("****GooglePayManager**** 后端返回支付成功，准备关闭订单，订单是否已确认:${purchase.isAcknowledged}")
                    reportPurchase(requestSuccess = true, isSubscription = getProductType(purchase) == "subs", code = "支付完成", message = JsonUtils.fromJson(purchase.originalJson, PurchaseRecord::class.java), "pay/orderState")

                    // products.first() throws if the purchase carries no product ids.
                    AdjustEventReport.trackBuyEventReport(purchase.products.first(), price)
                    RevenueEventReport.trackFirebasePurchaseEvent(price)
                    PaySuccessReport.reportPaySuccess()
                    Web2AppProvider.reportPurchaseEvent(purchase.products.first(), price.toString(), orderId, productTypeName)

                    // An unacknowledged purchase is closed in both final branches: subscriptions
                    // go through closeSubPurchase, everything else through
                    // handleUnconsumedPurchase.
                    if (purchase.isAcknowledged.not()) {
                        if (skuType == "subs") {
                            closeSubPurchase(purchase.purchaseToken)
                        } else {
                            handleUnconsumedPurchase(purchase.purchaseToken)
                        }
                    }
                    // The listener is notified on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        payResultListener?.onPaySuccess(orderId)
                    }
                    isCheckingOrder.set(false)
                }
                else -> {
                    Logger.d("****GooglePayManager**** 服务端返回充值失败")
                    Logger.d("****GooglePayManager**** 订单状态:${purchase.purchaseState}----${purchase.isAcknowledged}")
                    ToastUtils.showShort(R.string.app_purchase_fail)
                    if (purchase.isAcknowledged.not()) {
                        if (skuType == "subs") {
                            closeSubPurchase(purchase.purchaseToken)
                        } else {
                            handleUnconsumedPurchase(purchase.purchaseToken)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        payResultListener?.onPayFail()
                    }
                    isCheckingOrder.set(false)
                }
            }
    }
}
