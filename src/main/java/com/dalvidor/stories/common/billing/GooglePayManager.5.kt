package com.dalvidor.stories.common.billing

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.googlepay.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.consumePurchase
import com.blankj.utilcode.util.ToastUtils
import com.payment.core.billing.callback.PurchaseCallback
import com.dalvidor.stories.R
import com.dalvidor.stories.common.db.UnCompletedPurchase
import com.tools.log.LogUtil
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object GooglePayManager {

    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }


    private var isProcessing = AtomicBoolean(false)


    private var retryCount = 0

    lateinit var billingClient: BillingClient

    private var payCallback: PurchaseCallback? = null
    private var price: Double = 0.0
    private var productTypeName = ""

    private var retryDelayMillis = 1000L

    private val skuDetailsCache = ConcurrentHashMap<String, ProductDetails>()
    // Elapsed realtime of the last successful product query; starts four hours in the past
    private var cacheExpiryMillis: Long = -4 * 60 * 60 * 1000L


    /**
     * Looks up only the first product id; a purchase whose product was never cached, or with no
     * products, yields an empty type.
     */
    private fun getProductType(purchase: Purchase): String {
        val productId = purchase.products.firstOrNull() ?: ""
        skuDetailsCache[productId]?.let {
            return it.productType
        }
        return ""
    }


    /**
     * A null result, an error code or an empty list each reset cacheExpiryMillis to four hours in
     * the past, so the cache reads as stale and the next check queries again.
     */
    private fun onProductDetailsQueried(productDetailsResult: ProductDetailsResult?) {
        if (productDetailsResult == null) {
            cacheExpiryMillis = -4 * 60 * 60 * 1000L
            return
        }
        val responseCode = productDetailsResult.billingResult.responseCode
        val productDetailsList = productDetailsResult.productDetailsList

        LogUtil.d("****GooglePayManager**** google 查询商品结果---$responseCode---${productDetailsResult.billingResult.debugMessage}---商品数量：${productDetailsList?.size}")
        if (responseCode == BillingClient.BillingResponseCode.OK && !productDetailsList.isNullOrEmpty()) {
            for (sku in productDetailsList) {
                skuDetailsCache[sku.productId] = sku
            }
            // Marks the cache fresh only after at least one product was stored.
            cacheExpiryMillis = SystemClock.elapsedRealtime()
        } else {
            cacheExpiryMillis = -4 * 60 * 60 * 1000L
            reportExceptionWithStack(false, false, "queryProductDetailsAsync failed----code:${responseCode}----${productDetailsResult.billingResult.debugMessage}")
        }
    }


    /**
     * Registers an observer so setup runs on the owner's onCreate and teardown on its onDestroy;
     * calling this once per owner avoids duplicate observers on one lifecycle.
     */
    fun initGPConfig(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initGPConfig()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                destroy()
            }
        })
    }


    /**
     * Every outcome leaves the token accounted for: OK and ITEM_NOT_OWNED delete the stored row,
     * any other code stores it so a later pass can consume it again.
     */
    private suspend fun closeInAppPurchase(token: String?) {
        // A null token cannot identify a purchase, so this fails fast instead of sending an empty
        // consume request.
        if (token == null) throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        val billingResult = billingClient.consumePurchase(consumeParams).billingResult
        LogUtil.d("****GooglePayManager**** 关闭订单---->${billingResult.responseCode}---->${billingResult.debugMessage}")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                LogUtil.d("****GooglePayManager**** 订单关闭成功，支付完成")
                purchaseDao().deleteByToken(token)
                LogUtil.d("****GooglePayManager**** 删除订单数据,token = $token")
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                LogUtil.w("****GooglePayManager**** 订单关闭失败了，没有购买这个商品，从数据库删除本条记录")
                purchaseDao().deleteByToken(token)
                LogUtil.d("****GooglePayManager**** 删除订单数据,token = $token")
            }

            else -> {
                LogUtil.w("****GooglePayManager**** 订单关闭失败了，下次支付的时候再关闭: $token")
                // The row is always stored as INAPP, since only in-app products are consumed here,
                // with the price and type name currently held by this object.
                val unConsumePurchase = UnCompletedPurchase(
                    purchaseToken = token,
                    productType = BillingClient.ProductType.INAPP,
                    price = price,
                    productTypeName = productTypeName
                )
                purchaseDao().insert(unConsumePurchase)
                LogUtil.d("****GooglePayManager**** 订单类型:inapp--->存入订单数据.:$unConsumePurchase")
            }
        }
    }


    /**
     * Needs a ready client; otherwise it returns at once, showing a network toast only when isShow
     * is true.
     */
    suspend fun handleUnconsumedPurchase(isShow: Boolean) {
        if (!billingClient.isReady) {
            if (isShow) ToastUtils.showShort(R.string.network_not_available)
            return
        }
        queryPurchases(BillingClient.ProductType.INAPP, isShow)
        // Subscriptions are always queried without a toast so the user sees at most one message.
        queryPurchases(BillingClient.ProductType.SUBS, false)
    }
}
