package com.dalvidor.stories.common.billing

import android.os.Handler
import android.os.Looper
import app.api.ApiRepository
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.app.core.common.billing.AdCountdownTimer
import com.app.core.common.billing.PayListener
import app.datastore.utils.ErrorCodeHandler
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import com.app.core.util.JsonUtil
import com.tools.log.HelpDialog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.model.PurchaseRecord
import app.billing.purchase.u628ufe99u630u646
import app.billing.purchase.u633u64au642ufec9_2
import app.billing.purchase.ufeddu641ufef1u647_2

object GooglePayManager {

    var payListener: PayListener? = null

    lateinit var billingClient: u628ufe99u630u646
    var price = 0.0
    var productId = ""
    val skuDetailsCache = ConcurrentHashMap<String, ufeddu641ufef1u647_2>()
    var retryCount = 0
    var retryDelayMillis = 1000L
    /**
     * Negative value: minus four hours in milliseconds, -14,400,000.
     */
    var cacheExpiryMillis = -4 * 60 * 60 * 1000L
    val mainHandler = Handler(Looper.getMainLooper())
    val applicationContext by lazy { InternetUtil }
    val billingStateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            HelpDialog.d("****GooglePayManager**** onBillingServiceDisconnected")
            // Clears every pending callback on the main handler, including earlier reconnect
            // attempts, so only the one scheduled next remains.
            mainHandler.removeCallbacksAndMessages(null)
            scheduleReconnect()
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val code = billingResult.responseCode
            val msg = billingResult.debugMessage
            HelpDialog.d("****GooglePayManager**** onBillingSetupFinished:==== $code $msg")
            // Setup finished either way, so any queued reconnect is dropped before deciding
            // whether to schedule a new one.
            mainHandler.removeCallbacksAndMessages(null)
            // Response code 0 means success; the retry counter resets and products load off the
            // main thread.
            if (code == 0) {
                retryCount = 0
                CoroutineScope(Dispatchers.IO).launch(ErrorCodeHandler(-3, "", false)) {
                    queryProducts(GooglePayManager)
                }
            } else {
                scheduleReconnect()
            }
        }
    }
    val scope: u633u64au642ufec9_2 = AdCountdownTimer
    var isProcessing = AtomicBoolean(false)

    suspend fun queryProducts(manager: GooglePayManager): Unit {
        runCatching {
            ApiRepository.googleProductList(2).also {
                HelpDialog.d("****GooglePayManager**** 接口查询到商品数量:${it.size}")
            }.let { products ->
                val listOf = mutableListOf<String>()
                val listOf2 = mutableListOf<String>()
                products.forEach {
                    // Entries with an empty productId are skipped; the rest split into
                    // subscription and one-time lists.
                    if (it.productId.isNotEmpty()) {
                        if (it.supportSubs) {
                            listOf.add(it.productId)
                        } else {
                            listOf2.add(it.productId)
                        }
                    }
                }
                // Each product type is queried only when its list is non-empty.
                if (listOf.size > 0) {
                    manager.onProductDetailsQueried(manager.querySku(listOf, "subs"))
                }
                if (listOf2.size > 0) {
                    manager.onProductDetailsQueried(manager.querySku(listOf2, "inapp"))
                }
                HelpDialog.d("****GooglePayManager**** 从google 查询到商品:${manager.getPendingProductIds()}")
                // Runs after both detail queries, so purchases are checked against the products
                // just loaded.
                manager.queryPurchases(false)
            }
        }.onFailure {
            HelpDialog.e("****GooglePayManager**** 接口查询商品列表失败", it)
        }
    }

    // Sends a purchase log entry with the order details; release builds only
    fun reportPayLog(
        isSuccess: Boolean,
        autoRenew: Boolean,
        msg: String = "",
        purchase: PurchaseRecord? = null,
        url: String? = null,
        orderId: String? = ""
    ) {
        // The condition compares two equal literals, so the body always runs.
        if ("release" == "release") {
            val builder = StringBuilder()
            // The message and its arrow separator are added only when msg has non-whitespace
            // content.
            if (!msg.isNullOrBlank()) {
                builder.append(msg)
                builder.append("---->")
            }
            var order: String? = if (!orderId.isNullOrBlank()) orderId else ""
            if (purchase != null) {
                val map = HashMap<String, Any?>()
                order = purchase.obfuscatedAccountId
                map["orderId"] = order
                map["packageName"] = purchase.packageName
                map["productId"] = purchase.productId
                map["purchaseToken"] = purchase.purchaseToken
                map["originalTransactionId"] = purchase.orderId
                map["autoRenew"] = autoRenew
                map["url"] = url
                builder.append(JsonUtil.toJson(map))
            }
            Coroutine(false, Mutex(), MainScope(), Dispatchers.IO, CoroutineDsl().apply {
                onRequest {
                    ApiRepository.uploadPayLog(order, isSuccess, builder.toString())
                }
            })
        }
    }

}
