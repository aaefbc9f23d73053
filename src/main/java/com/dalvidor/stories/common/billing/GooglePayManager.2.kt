package com.dalvidor.stories.common.billing

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.app.base.pay.billing.PayListener
import app.image.getString
import com.blankj.utilcode.util.ToastUtils
import com.common.log.LogUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GooglePayManager {

    var isProcessing = AtomicBoolean(false)
    val skuDetailsCache = ConcurrentHashMap<String, ProductDetails>()

    val scope by lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * 当前购买商品的价格
     */
    var price = 0.0
    /**
     * 当前购买商品的名字
     */
    var productTypeName = ""

    var logger: PayListener? = null

    var retryCount = 0
    var retryDelayMillis = 1000L
    /**
     * The value is negative: -1000 * 60 * 60 * 4 = -14,400,000 ms, or minus four hours.
     */
    var cacheExpiryMillis : Long = -1000L * 60 * 60 * 4



    suspend fun launchBillingFlow(
        productId: String,
        orderId: String
    ) {
        // Purchases can only start for products already in the cache. A missing id shows a toast
        // and reports failure on the main thread, and no billing flow is built.
        val skuDetailCache = skuDetailsCache[productId]
        if (skuDetailCache == null) {
            LogUtils.w("****GooglePayManager**** google pay 没有找到商品，无法购买----product:$productId-----orderId:$orderId---全部商品:${getPendingProductIds() }")
            ToastUtils.showShort(getString(2131820920))
            withContext(Dispatchers.Main) {
                logger?.onPayFailed()
            }
            return
        }
        logger?.queryProducts(productId)
        // Only the first subscription offer is used. For in-app products there are no offer
        // details, so the token falls back to an empty string.
        val pid = skuDetailCache.subscriptionOfferDetails?.firstOrNull()
        val offerToken = pid?.offerToken?:""
        val paramsBuilder =
            BillingFlowParams.ProductDetailsParams.newBuilder()
        paramsBuilder.setProductDetails(skuDetailCache)
        paramsBuilder.setOfferToken(offerToken)
        val invokes =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(paramsBuilder.build()))
                .setObfuscatedAccountId(orderId)
                .build()

        this.invokes(invokes)
    }

    suspend fun processUnfinishedOrders() {
        val purchaseDao = getConnectionValue()
        val plainText = purchaseDao.getUnCompletedPurchases()

        if (plainText.isNullOrEmpty()) return
        LogUtils.i("****GooglePayManager**** 未关闭订单：$plainText") // 打印未完成的订单
        plainText.forEach { unCompletedPurchase ->
            LogUtils.i("****GooglePayManager**** token:${unCompletedPurchase.purchaseToken}")
            // These shared fields are overwritten for each pending purchase, so once the loop ends
            // they hold the last one's values.
            price = unCompletedPurchase.price
            productTypeName = unCompletedPurchase.productTypeName
            // A product type of "inapp" is handled as a consumable, and any other type is closed
            // as a subscription.
            if (unCompletedPurchase.productType == "inapp") {
                handleUnconsumedPurchase(unCompletedPurchase.purchaseToken)
            } else {
                closeSubPurchase(unCompletedPurchase.purchaseToken)
            }
        }
    }


}
