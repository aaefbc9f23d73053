package com.dalvidor.stories.common.billing

import android.os.Handler
import android.os.Looper
import app.billing.databinding.databinding.BillingCallback
import app.billing.databinding.databinding.ProductInfo
import app.ClickLogger.databinding.databinding.fromJson
import app.common.databinding.log
import app.image.getString
import app.image.showToast
import app.db.history.PurchaseDao
import app.ui.databinding.databinding.googlepay.BillingConnection
import app.ui.databinding.databinding.googlepay.GooglePayCallback
import com.android.billingclient.api.Purchase
import com.dalvidor.stories.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.PurchaseRecord

object GooglePayManager {
    lateinit var billingConnection: BillingConnection
    var price: Double = 0.0
    private val purchaseDao: PurchaseDao by lazy {
        getDatabase(appContext).purchaseDao()
    }
    var productTypeName: String = ""
    val skuDetailsCache = ConcurrentHashMap<String, ProductInfo>()
    /**
     * Starts at minus four hours (14,400,000 ms), so a first check against a four-hour window
     * passes at once.
     */
    var lastCheckTime: Long = -14400000L
    val mainHandler = Handler(Looper.getMainLooper())
    val billingCallback: BillingCallback = GooglePayCallback
    var isProcessing = AtomicBoolean(false)

    /**
     * Copies the cache keys into a new list, so later cache changes don't affect the returned
     * snapshot.
     */
    fun getPendingProductIds(): List<String> {
        val ids = mutableListOf<String>()
        val iterator = skuDetailsCache.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            ids.add(entry.key)
        }
        return ids
    }

    suspend fun processPurchases(purchases: List<Purchase>?) {
        // With a null or empty list the method returns before isProcessing is touched, so it keeps
        // its earlier value.
        if (purchases.isNullOrEmpty()) {
            log("****GooglePayManager**** processPurchases: Purchase list is empty")
            return
        }
        // Stays set until a failure branch clears it. Whatever clearing the verification paths do
        // happens inside verifyPayment.
        isProcessing.set(true)
        val size = purchases.size
        log("****GooglePayManager**** 未完成订单数量: $size")
        val iterator = purchases.iterator()
        while (iterator.hasNext()) {
            val purchase = iterator.next()
            
            // This local price shadows the object's Double price. The stored value is written as
            // GooglePayManager.price.
            var price: String? = null
            
            // The unclosed purchases are re-read from the database once per purchase. A stored
            // record with the same token overwrites the shared price and productTypeName before
            // verification.
            val unclosedPurchases = purchaseDao.getUnclosedPurchases()
            
            unclosedPurchases?.let { list ->
                log("****GooglePayManager**** 未关闭订单：$list")
                if (list.isNotEmpty()) {
                    val purchases = list.firstOrNull { it.purchaseToken == purchase.purchaseToken }
                    purchases?.let {
                        GooglePayManager.price = it.price
                        productTypeName = it.productTypeName
                    }
                }
            }
            
            val purchaseData = purchase.originalJson.fromJson(PurchaseRecord::class.java)

            // Takes only the first product of the purchase as the cache key. A miss leaves price
            // null, and that null is passed on to verifyPayment.
            val purchases1 = skuDetailsCache[purchase.products.first()]
            price = purchases1?.price
            // PURCHASED and PENDING both go to verifyPayment. Any other state clears isProcessing,
            // shows the failure toast and runs a main-thread follow-up.
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    verifyPayment(price, purchaseData.obfuscatedAccountId, purchase)
                }
                Purchase.PurchaseState.PENDING -> {
                    verifyPayment(price, purchaseData.obfuscatedAccountId, purchase)
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    isProcessing.set(false)
                    showToast(getString(R.string.pay_failed))
                    withContext(Dispatchers.Main) {
                        handlePurchaseContinuation()
                    }
                }
                else -> {
                    isProcessing.set(false)
                    showToast(getString(R.string.pay_failed))
                    withContext(Dispatchers.Main) {
                        handlePurchaseCoroutine()
                    }
                }
            }
        }
    }
}
