package com.dalvidor.stories.common.billing

import android.os.Handler
import android.os.Looper
import app.common.core.data.billing.BillingLogger
import app.common.core.data.billing.PurchaseListener
import app.common.core.data.tracking.EventTracker
import app.common.core.util.ResUtils
import app.log.core.AppLog
import appext.activity.getTopActivity
import app.billing.googlepay.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.ToastUtils
import com.dalvidor.stories.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object GooglePayManager {
    private val scope by lazy { CoroutineScope(Dispatchers.IO) }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val purchaseListener = PurchaseListener
    private val skuDetailsCache = ConcurrentHashMap<String, ProductDetails>()
    private lateinit var logger: BillingLogger
    private var productTypeName = ""
    private lateinit var billingClient: BillingClient
    private var price = 0.0
    private var retryCount = 0
    private var cacheExpiryMillis = -4L * 60 * 60 * 1000
    private var isProcessing = AtomicBoolean(false)
    private var retryDelayMillis = 1000L

    /**
     * Returns the billing response code from the client, or -1 when the client is not ready, so
     * callers cannot confuse it with a real response code.
     */
    suspend fun launchBillingFlow(params: BillingFlowParams): Int {
        if (!billingClient.isReady) {
            AppLog.e("****GooglePayManager**** launchBillingFlow: BillingClient is not ready")
            ToastUtils.showShort(ResUtils.getString(R.string.errorPleaseRetry))
            // The flag is cleared even though no flow was launched, so a later call is not blocked
            // waiting on a purchase that never started.
            withContext(Dispatchers.Main) { isProcessing.set(false) }
            EventTracker.report()
            // The not-ready path tries to reconnect but still returns -1 at once; the caller must
            // retry rather than expect this call to succeed.
            handleConnectionFailure(true)
            return -1
        }
        // The flow is shown over the current top activity.
        val billingResult = billingClient.launchBillingFlow(getTopActivity(), params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLog.d("****GooglePayManager**** launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

}
