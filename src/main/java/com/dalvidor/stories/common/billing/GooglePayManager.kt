/*
 * Runs Google Play Billing purchases for the app as one shared object. It keeps the BillingClient
 * connection up by posting reconnects on a main-thread handler with a doubling delay, and loads
 * the product list from the app server into skuDetailsCache from Play. It launches the purchase
 * flow for a product and order id, and later verifies each reported purchase with the server. It
 * polls the order state, then consumes the purchase if it is in-app or acknowledges it if it is a
 * subscription. Shared fields (price, productTypeName, the listeners and the flags) hold the
 * current purchase; billingClient must be assigned before anything that uses it, and closes that
 * fail are kept in a table and retried by processUnfinishedOrders.
 */
package com.dalvidor.stories.common.billing

import android.os.Handler
import android.os.Looper
import app.api.ApiRepository
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.app.core.common.billing.PayListener
import app.datastore.utils.ErrorCodeHandler
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import com.tools.log.HelpDialog
import com.app.core.common.coroutine.CoroutineErrorHandler
import com.app.core.util.JsonUtil
import app.ClickLogger.databinding.databinding.Logger as StringUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.model.PurchaseRecord
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import app.image.getString
import com.blankj.utilcode.util.ToastUtils
import app.ClickLogger.databinding.databinding.Logger as LogUtils
import kotlinx.coroutines.withContext
import app.ClickLogger.databinding.databinding.Logger as EmailVerifyRequest
import app.billing.googlepay.PurchaseUpdateListener
import app.billing.googlepay.ReconnectRunnable
import app.billing.googlepay.createOrder
import app.billing.googlepay.checkReady
import app.billing.googlepay.handlePurchase as handlePurchaseCoroutine
import app.billing.googlepay.handlePurchaseContinuation
import app.billing.googlepay.OnPaymentListener
import com.android.billingclient.api.Purchase
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.Logger
import app.main.module.common.analytics.AdjustEventReport
import app.main.module.common.analytics.RevenueEventReport
import app.web2app.provider.Web2AppProvider
import app.main.module.common.analytics.PaySuccessReport
import com.dalvidor.stories.R
import kotlinx.coroutines.delay
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.consumePurchase
import app.billing.purchase.PurchaseCallback
import com.dalvidor.stories.common.db.UnCompletedPurchase
import app.ClickLogger.databinding.databinding.Logger as LogUtil
import app.billing.googlepay.PayResultCallback as BillingConnector
import kotlinx.coroutines.SupervisorJob
import kotlin.jvm.internal.Ref
import app.billing.googlepay.PurchaseLaunchAction
import app.ClickLogger.databinding.databinding.Logger.log
import app.ClickLogger.databinding.databinding.Logger as AppLog
import app.util.ActivityTracker
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.common.GoogleApiAvailability
import core.AppContext
import app.datastore.utils.ProxyDetector
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import app.db.history.PurchaseDao
import app.ClickLogger.databinding.databinding.Logger as LogManager
import java.util.ArrayList
import app.image.showToast
import com.android.billingclient.api.BillingClient

object GooglePayManager {

    /**
     * Because the setter copies the value into logger, setting this to null, as disposeBilling
     * does, clears logger as well.
     */
    var payListener: PayListener? = null
        // The pieces' logger is this listener under another name.
        set(value) {
            field = value
            logger = value
        }
    /** Set by startPurchase; told of the outcome once the server has the order's final state. */
    var paymentListener: OnPaymentListener? = null
    /**
     * launchBillingFlow tells this the product id once the product is found in the cache and
     * before the flow parameters are built.
     */
    @JvmField
    var logger: BillingConnector? = null
    private var payCallback: PurchaseCallback? = null

    /**
     * Must be assigned before the first connection callback, product query, close or launch, or
     * Kotlin throws UninitializedPropertyAccessException; finish is the only method here that
     * catches that.
     */
    lateinit var billingClient: BillingClient
    /**
     * This is the table of purchases whose consume or acknowledge did not succeed;
     * getConnectionValue and purchaseDao() both return this one lazily created instance.
     */
    private val purchaseDao: PurchaseDao by lazy {
        PurchaseDaoProvider()
    }
    const val TAG = "****GooglePayManager**** "
    /**
     * 当前购买商品的价格
     */
    var price = 0.0
    /**
     * 当前购买商品的名字
     */
    var productTypeName = ""
    var productId = ""
    var currentProductId = ""
    var inProgress = AtomicBoolean(false)
    /**
     * Keyed by product id and filled only by onProductDetailsQueried; entries are replaced on a
     * later successful query and never removed here. A missing key stops launchBillingFlow and
     * makes getProductType return "".
     */
    val skuDetailsCache = ConcurrentHashMap<String, ProductDetails>()
    /**
     * Set back to 0 on a successful set-up.
     */
    @JvmField
    var retryCount = 0
    /**
     * This is the wait before the next reconnect. scheduleReconnect doubles it after each post, up
     * to 15 minutes, and handleConnectionFailure resets it to 1000.
     */
    @JvmField
    var retryDelayMillis = 1000L
    /**
     * Holds SystemClock.elapsedRealtime() of the last successful details load, or this same
     * negative value after a null, failed or empty result.
     */
    var cacheExpiryMillis = -4 * 60 * 60 * 1000L
    /**
     * removeCallbacksAndMessages(null) on this handler drops every pending post, including any
     * reconnect already scheduled.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val billingStateListener = object : BillingClientStateListener {
        // Pending posts are cleared before scheduling, so a disconnect leaves exactly one
        // reconnect queued.
        override fun onBillingServiceDisconnected() {
            HelpDialog.d("****GooglePayManager**** onBillingServiceDisconnected")
            mainHandler.removeCallbacksAndMessages(null)
            scheduleReconnect()
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val code = billingResult.responseCode
            val msg = billingResult.debugMessage
            HelpDialog.d("****GooglePayManager**** onBillingSetupFinished:==== $code $msg")
            mainHandler.removeCallbacksAndMessages(null)
            // Code 0 is BillingResponseCode.OK. Only retryCount is reset here; retryDelayMillis
            // keeps its doubled value until handleConnectionFailure resets it, so a later
            // disconnect starts from the longer delay.
            if (code == 0) {
                retryCount = 0
                // The product query runs off the main thread because it calls the server and
                // suspends on Play queries.
                CoroutineScope(Dispatchers.IO).launch(CoroutineErrorHandler(-3, "", false)) {
                    queryProductsAfterSetup()
                }
            } else {
                scheduleReconnect()
            }
        }
    }
    /** The connection listener under the name the application start-up uses. */
    val billingClientStateListener: BillingClientStateListener get() = billingStateListener
    val scope by lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * Set to true when processPurchases starts. It is set back to false when verification fails,
     * when the client is not ready at launch, or when a purchase is in an unknown state.
     */
    var isProcessing = AtomicBoolean(false)
    /**
     * Cleared once retryVerifyOrderState reaches a final state, whether success or failure.
     */
    var isCheckingOrder = AtomicBoolean(false)
    /**
     * Purchase results reported by Play are passed straight to PurchaseUpdateListener.INSTANCE.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        PurchaseUpdateListener.INSTANCE.onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Callers pass this object itself. Products from the server are split by supportSubs into a
     * subscription group and an in-app group, and ids that are empty are dropped. Each group that
     * is not empty is queried from Play and cached, and then a background check for missed
     * purchases runs. Example: A (subs), B (in-app) and "" give querySku([A], "subs") and
     * querySku([B], "inapp"). Anything thrown on the way is logged and not rethrown, and the
     * purchase check is skipped then.
     */
    suspend fun queryProducts(manager: GooglePayManager): Unit {
        runCatching {
            ApiRepository.googleProductList(2).also {
                HelpDialog.d("****GooglePayManager**** 接口查询到商品数量:${it.size}")
            }.let { products ->
                val listOf = mutableListOf<String>()
                val listOf2 = mutableListOf<String>()
                products.forEach {
                    if (it.productId.isNotEmpty()) {
                        if (it.supportSubs) {
                            listOf.add(it.productId)
                        } else {
                            listOf2.add(it.productId)
                        }
                    }
                }
                if (listOf.size > 0) {
                    // The subscription query runs before the in-app one, and both finish before
                    // the purchase check, so getProductType can find both types.
                    manager.onProductDetailsQueried(manager.querySku(listOf, "subs"))
                }
                if (listOf2.size > 0) {
                    manager.onProductDetailsQueried(manager.querySku(listOf2, "inapp"))
                }
                // This logs every id now in the cache, including ids kept from earlier queries.
                HelpDialog.d("****GooglePayManager**** 从google 查询到商品:${manager.getPendingProductIds()}")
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
        if ("release" == "release") {
            val builder = StringBuilder()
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
            val orderRef = Ref.ObjectRef<String>().apply { element = order ?: "" }
            Coroutine(false, Mutex(), MainScope(), Dispatchers.IO, CoroutineDsl().apply(PurchaseLaunchAction(orderRef, isSuccess, builder)))
        }
    }

    suspend fun launchBillingFlow(
        productId: String,
        orderId: String
    ) {
        // Only products already loaded by queryProducts can be bought; a miss shows a toast,
        // refreshes purchases on the main thread and launches nothing.
        val skuDetailCache = skuDetailsCache[productId]
        if (skuDetailCache == null) {
            LogUtils.w("****GooglePayManager**** google pay 没有找到商品，无法购买----product:$productId-----orderId:$orderId---全部商品:${getPendingProductIds() }")
            ToastUtils.showShort(getString(2131820920))
            withContext(Dispatchers.Main) {
                refreshPurchasesOnLaunch()
            }
            return
        }
        logger?.queryProducts(productId)
        // The first subscription offer's token is used. An in-app product has no subscription
        // offers, so its token is "".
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

        // This calls the overload that checks readiness; its response code is not used here.
        launchBillingFlow(invokes)
    }

    suspend fun processUnfinishedOrders() {
        // Both names for the table read every row.
        val purchaseDao = getConnectionValue()
        val plainText = purchaseDao.getUnCompletedPurchases()

        if (plainText.isNullOrEmpty()) return
        LogUtils.i("****GooglePayManager**** 未关闭订单：$plainText") // 打印未完成的订单
        plainText.forEach { unCompletedPurchase ->
            LogUtils.i("****GooglePayManager**** token:${unCompletedPurchase.purchaseToken}")
            // Each row's price and name are restored first, so a close that fails again stores the
            // row with its own values rather than those of the current purchase.
            price = unCompletedPurchase.price
            productTypeName = unCompletedPurchase.productTypeName
            // Only "inapp" is consumed; any other type is acknowledged as a subscription.
            if (unCompletedPurchase.productType == "inapp") {
                closeInAppPurchase(unCompletedPurchase.purchaseToken)
            } else {
                closeSubPurchase(unCompletedPurchase.purchaseToken)
            }
        }
    }

    /** A purchase with order page 0, as the recharge screens start one. */
    fun purchaseWithDefaults(typeName: String, goodsType: Int, productId: String, price: Double, successCallback: OnPaymentListener) =
        startPurchase(typeName, goodsType, productId, price, successCallback, 0)

    fun startPurchase(productTypeName: String, paymentMode: Int, productId: String, price: Double, onPaymentListener: OnPaymentListener, didWhich: Int) {
        // These fields are overwritten, so a second purchase started before the first completes
        // takes over price, name and listener.
        this.productTypeName = productTypeName
        this.price = price
        this.paymentListener = onPaymentListener
        // This runs on the caller's thread before the order is created on the IO dispatcher.
        onPaymentListener.onPaymentStart()
        CoroutineScope(Dispatchers.IO).launch(ErrorCodeHandler(-3, "", false)) {
            createOrder(didWhich, paymentMode, productId)
        }
    }

    // Looks up the order state and passes it on; a failed lookup is passed on as state 3.
    suspend fun checkOrderState(productType: String, orderId: String, purchase: Purchase) {
        // The try also wraps retryVerifyOrderState, so anything thrown while handling a state,
        // including a failed close on success, ends in the state-3 failure path. Example: a lookup
        // that throws goes straight to state 3, the failure toast and onPayFail.
        try {
            val orderState = ApiRepository.orderState(orderId)
            EmailVerifyRequest.info("****GooglePayManager**** 订单状态:$orderState")
            retryVerifyOrderState(productType, orderId, purchase, orderState)
        } catch (e: Throwable) {
            EmailVerifyRequest.error("****GooglePayManager**** ", e)
            retryVerifyOrderState(productType, orderId, purchase, 3)
        }
    }

    /**
     * skuType is the product type from getProductType, and orderId is the order id from the
     * purchase JSON. States 0 and 1 keep polling through checkOrderState, 2 is success, and any
     * other value, including 3 from a failed lookup, is failure.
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
                    // autoRenew is true only when the cached product type is "subs"; the
                    // purchase's JSON is parsed into a PurchaseRecord for the log.
                    reportPayLog(isSuccess = true, autoRenew = getProductType(purchase) == "subs", msg = "支付完成", purchase = JsonUtils.fromJson(purchase.originalJson, PurchaseRecord::class.java), url = "pay/orderState")

                    // The analytics use the shared price, set by startPurchase or restored from
                    // the table by processPurchases. products.first() throws on a purchase with no
                    // products, which checkOrderState then handles as state 3.
                    AdjustEventReport.trackBuyEventReport(purchase.products.first(), price)
                    RevenueEventReport.trackFirebasePurchaseEvent(price)
                    PaySuccessReport.reportPaySuccess()
                    Web2AppProvider.reportPurchaseEvent(purchase.products.first(), price.toString(), orderId, productTypeName)

                    // An unacknowledged purchase is closed in both final branches: subscriptions
                    // go through closeSubPurchase, everything else through
                    // closeInAppPurchase.
                    if (purchase.isAcknowledged.not()) {
                        // An uncached product gives "", so it takes the consume path.
                        if (skuType == "subs") {
                            closeSubPurchase(purchase.purchaseToken)
                        } else {
                            closeInAppPurchase(purchase.purchaseToken)
                        }
                    }
                    // The account update and the success callback run on the main thread, after
                    // the close has been tried.
                    withContext(Dispatchers.Main) {
                        consumeAndUpdateAccount(orderId)
                        payResultListener?.onPaySuccess(orderId)
                    }
                    isCheckingOrder.set(false)
                }
                else -> {
                    Logger.d("****GooglePayManager**** 服务端返回充值失败")
                    Logger.d("****GooglePayManager**** 订单状态:${purchase.purchaseState}----${purchase.isAcknowledged}")
                    // Failure still closes the purchase on Play, so it does not stay open, and
                    // then tells the listener.
                    ToastUtils.showShort(R.string.app_purchase_fail)
                    if (purchase.isAcknowledged.not()) {
                        if (skuType == "subs") {
                            closeSubPurchase(purchase.purchaseToken)
                        } else {
                            closeInAppPurchase(purchase.purchaseToken)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        payResultListener?.onPayFail()
                    }
                    isCheckingOrder.set(false)
                }
            }
    }

    /**
     * The type comes from the cache through the first product id. It is "" when the purchase has
     * no products or the product was never loaded, and callers treat "" as not a subscription.
     */
    fun getProductType(purchase: Purchase): String {
        val productId = purchase.products.firstOrNull() ?: ""
        skuDetailsCache[productId]?.let {
            return it.productType
        }
        return ""
    }


    /**
     * A null result resets the timestamp. An OK result with a non-empty list caches each product
     * and stamps the time. Any other result resets the timestamp and sends a failure log, and
     * products cached by earlier queries stay.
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
            cacheExpiryMillis = SystemClock.elapsedRealtime()
        } else {
            cacheExpiryMillis = -4 * 60 * 60 * 1000L
            reportExceptionWithStack(false, false, "queryProductDetailsAsync failed----code:${responseCode}----${productDetailsResult.billingResult.debugMessage}")
        }
    }


    /**
     * Each call adds one more observer to the owner. On create it runs checkReady on IO, and on
     * destroy it clears the listeners.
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

    /** A screen that buys was created: the client's readiness, the products and the unfinished orders are checked. */
    private fun initGPConfig() {
        CoroutineScope(Dispatchers.IO).launch(ErrorCodeHandler(-3, "", false)) { checkReady() }
    }

    /**
     * Only the listeners are cleared; the Play connection stays open, and finish is what ends it.
     */
    private fun destroy() {
        CoroutineScope(Dispatchers.IO).launch(ErrorCodeHandler(-3, "", false)) { disposeBilling() }
    }


    /**
     * A null token throws before Play is called. OK and ITEM_NOT_OWNED both delete the row for the
     * token. Any other code stores an INAPP row with the current price and name, for
     * processUnfinishedOrders to retry.
     */
    private suspend fun closeInAppPurchase(token: String?) {
        if (token == null) throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        // consumePurchase is the billing library's suspending extension; only its billingResult is
        // read.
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
     * When the client is not ready, the toast shows only if the user asked. The in-app query gets
     * isShow and the subscription query gets false, so the "nothing to recover" toast shows at
     * most once, from the in-app query alone.
     */
    suspend fun handleUnconsumedPurchase(isShow: Boolean) {
        if (!billingClient.isReady) {
            if (isShow) ToastUtils.showShort(R.string.network_not_available)
            return
        }
        queryPurchases(BillingClient.ProductType.INAPP, isShow)
        queryPurchases(BillingClient.ProductType.SUBS, false)
    }

    // Verifies the purchase with the server; on success checks the order state,
    // on failure resets the state and reports the failed verification.
    suspend fun verifyPayment(payId: String, cid: String, purchaseRecord: Purchase) {
        // payId is the product type and cid is the order id, as processPurchases passes them. The
        // server gets the order id, package, first product id (or ""), token, Play orderId (or "")
        // and whether the product is a subscription. Only a throw from that call reaches
        // onFailure; the order-state check handles its own errors.
        runCatching {
            val productId = purchaseRecord.products.firstOrNull() ?: ""
            ApiRepository.verifyGooglePay(
                cid,
                purchaseRecord.packageName,
                productId,
                purchaseRecord.purchaseToken,
                purchaseRecord.orderId ?: "",
                getProductType(purchaseRecord) == "subs"
            )
        }.onSuccess {
            checkOrderState(payId, cid, purchaseRecord)
        }.onFailure {
            LogUtils.e("****GooglePayManager**** google支付校验失败", it)
            isProcessing.set(false)
            ToastUtils.showShort(R.string.pay_failed)
            // After the pay_failed toast, reconnectOnRetry runs on the main thread, and the
            // failure is logged with the exception's message and stack.
            withContext(Dispatchers.Main) { reconnectOnRetry() }
            val data = JsonUtils.fromJson(purchaseRecord.originalJson, PurchaseRecord::class.java)
            reportPayLog(
                false,
                getProductType(purchaseRecord) == "subs",
                "google支付校验失败--->${it.message}---${it.stackTraceToString()}",
                data,
                "pay/googlePay"
            )
        }
    }

    /**
     * When the client is not ready, it clears isProcessing on the main thread, logs a failure,
     * runs the connection diagnostics and reconnect, and returns -1. Otherwise it returns the
     * launch's response code. Purchase results arrive through the client's purchases-updated
     * listener, not through this return value.
     */
    suspend fun launchBillingFlow(params: BillingFlowParams): Int {
        if (!billingClient.isReady) {
            AppLog.e("****GooglePayManager**** launchBillingFlow: BillingClient is not ready")
            ToastUtils.showShort(getString(R.string.errorPleaseRetry))
            withContext(Dispatchers.Main) { isProcessing.set(false) }
            reportPayLog(false, false)
            handleConnectionFailure(true)
            return -1
        }
        // Play shows its flow over ActivityTracker.topActivity.
        val billingResult = billingClient.launchBillingFlow(ActivityTracker.topActivity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLog.d("****GooglePayManager**** launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * This asks Play for owned purchases of one product type. A code other than OK is only logged.
     * An empty list shows the "nothing to recover" toast only when the user triggered the check;
     * any purchases found go to processPurchases.
     */
    suspend fun queryPurchases(productType: String, isHandingClick: Boolean) {
        StringUtils.log(TAG + "检查是否有漏单---" + productType)
        // The builder rejects a missing product type
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build()
        )
        StringUtils.log(
            TAG + "检查是否有未关闭订单---" + result.billingResult.responseCode + "---" +
                    result.billingResult.debugMessage
        )
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            StringUtils.log(TAG + "Problem getting purchases: " + result.billingResult.debugMessage)
        } else {
            if (result.purchasesList.isEmpty()) {
                StringUtils.log(TAG + "----" + productType + "----没有漏单数据")
                if(isHandingClick){
                    ToastUtils.showShort(R.string.recovery_no_need)
                }


            } else {
                StringUtils.log(TAG + "有" + result.purchasesList.size + "个漏单数据，开始执行补单")
                processPurchases(result.purchasesList)
            }
        }
    }

    /**
     * The network, proxy and Play services checks feed one log line; only the Play services result
     * changes behaviour. The reconnect is always rescheduled at 1000 ms. Example: a delay that had
     * grown to 16000 is replaced by a reconnect after 1000, and the next wait becomes 2000.
     */
    suspend fun handleConnectionFailure(isRetry: Boolean) {
        val isNetworkAvailable = NetworkUtils.isAvailableByPing("www.google.com") // 检查网络连接
        val isNetworkConnected = NetworkUtils.isConnected()
        val server = ProxyDetector.isProxyOrVpnActive()
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val googlePlayServicesAvailableCode =
            googleApiAvailability.isGooglePlayServicesAvailable(AppContext.getContext())
        val isUserResolvableError =
            googleApiAvailability.isUserResolvableError(googlePlayServicesAvailableCode) // 检查 Google Play 服务可用性

        StringUtils.log(
            TAG + "billingClient.isReady = false" + "-----isUserResolvableError:" +
                    isUserResolvableError + "---isGooglePlayServicesAvailableCode:" + googlePlayServicesAvailableCode
                    + "---isAvailableByPing:" + isNetworkAvailable
                    + "---isConnected:" + isNetworkConnected + "--isOpenWifiProxy:" +server
        )

        // 清除已经安排的重连任务
        mainHandler.removeCallbacksAndMessages(null)
        // 重置重连延迟时间为初始延迟时间
        retryDelayMillis = 1000L

        scheduleReconnect()
        // The Play services notification is shown only when the caller is retrying and the error
        // is one the user can resolve.
        if (isUserResolvableError && isRetry) {
            withContext(Dispatchers.Main) {
                GoogleApiAvailability.getInstance()
                    .showErrorNotification(AppContext.getContext(), googlePlayServicesAvailableCode)
            }
        }
    }

    //已完成或已处理 UnCompletedPurchase table
    fun getConnectionValue(): PurchaseDao {
        return purchaseDao
    }

    /**
     * Callers clear the handler first, so only one reconnect is pending at a time. Example: a
     * delay of 1000 posts at 1 s and leaves 2000; 512000 doubles to 1024000 and is capped at
     * 900000.
     */
    private fun scheduleReconnect() {
        // 定义重连逻辑
        val reconnectRunnable = ReconnectRunnable.INSTANCE

        // 发送一个延迟的消息，在retryDelayMillis毫秒后执行重连逻辑
        mainHandler.postDelayed(reconnectRunnable, retryDelayMillis)

        // 更新下一次重试的延迟时间（例如，使用指数退避策略）
        retryDelayMillis = (retryDelayMillis * 2).coerceAtMost(15 * 60 * 1000L) // 最大延迟为15分钟
    }

    /**
     * 构造商品详情
     * [skuId] 要查询的SKU列表
     * [type] SKU类型，如 "inapp" 或 "subs"
     * result:返回商品详情查询结果`ProductDetailsResult`
     */
    private suspend fun querySku(skuId: MutableList<String>, type: String): ProductDetailsResult {
        // One Product is built per id, all with the same type. Any exception becomes a result with
        // code -1 and a null list, which onProductDetailsQueried handles like any other failed
        // query.
        try {
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            for (id in skuId) {
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(type)
                        .build()
                )
            }

            val params = QueryProductDetailsParams.newBuilder().setProductList(productList)

            return billingClient.queryProductDetails(params.build())
        } catch (e: Exception) {
            LogManager.error("****GooglePayManager**** google 查询商品失败", e)
            //无法使用GooglePay
            val errorResult = BillingResult.newBuilder()
                .setResponseCode(-1)
                .setDebugMessage("google 查询商品失败")
                .build()
            return ProductDetailsResult(errorResult, null)
        }
    }

    // 确认订阅购买，关闭订单
    private suspend fun closeSubPurchase(token: String) {
        // This does the same as closeInAppPurchase, but it acknowledges instead of consuming,
        // takes a token that cannot be null, and stores failed rows as SUBS.
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        val billingResult = billingClient.acknowledgePurchase(acknowledgeParams)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                //支付完成
                LogManager.info("****GooglePayManager**** 订单关闭成功，支付完成")
                getConnectionValue().deleteByToken(token)
                LogManager.info("****GooglePayManager**** 删除订单数据,token = $token")
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                //出现问题取消了，消耗商品，或者用户订阅被取消
                LogManager.warn("****GooglePayManager**** 订单关闭失败了，没有购买这个商品，从数据库删除本条记录")
                getConnectionValue().deleteByToken(token)
                LogManager.info("****GooglePayManager**** 删除订单数据,token = $token")
            }

            else -> {
                //发生了其他错误
                LogManager.warn("****GooglePayManager**** 订单关闭失败了，下次支付的时候再关闭: $token")

                val unCompletedPurchase =
                    UnCompletedPurchase(
                        purchaseToken = token,
                        productType = BillingClient.ProductType.SUBS,
                        price = price,
                        productTypeName = productTypeName
                    )
                getConnectionValue().insert(unCompletedPurchase)
                LogManager.info("****GooglePayManager**** 订单类型:${BillingClient.ProductType.SUBS}---->存入订单数据.:$unCompletedPurchase")
            }
        }
    }

    /** The screen that set the callbacks is gone: they are dropped so it is not held or called. */
    fun disposeBilling() {
        // Clearing payListener through its setter also clears logger.
        payListener = null
        paymentListener = null
    }

    // The names other files call these members by.

    /** reportPayLog as the order and purchase steps call it. */
    fun reportPurchase(isSuccess: Boolean, isConsume: Boolean, message: String) = reportPayLog(isSuccess, isConsume, message)

    /** reportPayLog as the Java purchase listener calls it: the manager, the arguments, the mask of those left out. */
    @JvmStatic
    fun reportPurchase(manager: GooglePayManager, isSuccess: Boolean, autoRenew: Boolean, msg: String, purchase: PurchaseRecord?,
                       url: String?, orderId: String?, mask: Int) = manager.reportPayLog(isSuccess, autoRenew, msg, purchase, url, orderId)

    /** The screen's pay callback under the name the order-state check tells it by. */
    val payResultListener get() = paymentListener

    /** The missed purchases: shown when the user asked, else in the background unless a purchase is being paid. */
    suspend fun queryPurchases(isShow: Boolean) = if (isShow) handleUnconsumedPurchase(true) else checkPendingOrders()

    /** reportPayLog as the product-details step calls it. */
    fun reportExceptionWithStack(isSuccess: Boolean, autoRenew: Boolean, msg: String) = reportPayLog(isSuccess, autoRenew, msg)

    private fun purchaseDao() = purchaseDao

    /** The products' query after the billing set-up and in the ready check. */
    suspend fun queryProducts() = queryProducts(this)
    /**
     * This does the same as queryProducts().
     */
    suspend fun getGoodList() = queryProducts(this)

    //退出程序
    fun finish() {
        // Any exception from endConnection, including a client that was never assigned, is logged
        // and not rethrown.
        LogManager.error("****GooglePayManager**** 关闭 billingClient")
        try {
            billingClient.endConnection()
        } catch (e: Exception) {
            LogManager.error("****GooglePayManager**** 关闭billingClient 发生异常")
        }
    }
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    /**
     * This copies the cache keys at the time of the call; the ConcurrentHashMap iterator does not
     * throw if the cache changes during the walk.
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

    /**
     * A null or empty list returns before isProcessing is set. Purchases are handled one by one,
     * and each verifyPayment suspends through the whole order-state poll before the next purchase
     * starts.
     */
    suspend fun processPurchases(purchases: List<Purchase>?) {
        if (purchases.isNullOrEmpty()) {
            log("****GooglePayManager**** processPurchases: Purchase list is empty")
            return
        }
        isProcessing.set(true)
        val size = purchases.size
        log("****GooglePayManager**** 未完成订单数量: $size")
        val iterator = purchases.iterator()
        while (iterator.hasNext()) {
            val purchase = iterator.next()
            
            // The table is read again for each purchase. A row with the same token restores its
            // price and name; with no match, the shared values from the previous purchase or
            // startPurchase stay.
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
            
            val purchaseData = JsonUtils.fromJson(purchase.originalJson, PurchaseRecord::class.java)

            // verifyPayment hands its first argument on as the product type that decides between
            // consuming and acknowledging.
            // PURCHASED and PENDING both go to verifyPayment. Any other state clears isProcessing,
            // shows the failure toast and runs a main-thread follow-up.
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    verifyPayment(getProductType(purchase), purchaseData.obfuscatedAccountId, purchase)
                }
                Purchase.PurchaseState.PENDING -> {
                    verifyPayment(getProductType(purchase), purchaseData.obfuscatedAccountId, purchase)
                }
                // UNSPECIFIED_STATE and any other state both fail the purchase, but they run
                // different follow-ups on the main thread.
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

// The log's, the app context's and the purchase table's calls as the billing pieces name them.
private fun LogManager.warn(msg: String?) = w(msg)
private fun AppContext.Companion.getContext() = context
/**
 * getUnclosedPurchases and getUnCompletedPurchases both read every row of the table.
 */
private suspend fun PurchaseDao.getUnclosedPurchases() = getAll()
private suspend fun PurchaseDao.getUnCompletedPurchases() = getAll()
