package com.dalvidor.stories.common.billing

import android.os.Handler
import android.os.Looper
import app.billing.googlepay.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.common.GoogleApiAvailability
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import core.AppContext
import com.app.base.common.data.BillingConnection
import com.app.base.common.pay.PurchaseSuccess
import app.datastore.utils.ProxyDetector
import com.dalvidor.stories.R
import app.ClickLogger.databinding.databinding.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.billing.purchase.ufeddu641ufef1u647_2

object GooglePayManager {

    /**
     * The BillingConnection is built on the first getConnectionValue call and then reused.
     */
    private val scope = lazy { BillingConnection() }
    const val TAG = "****GooglePayManager**** "
    lateinit var billingClient: BillingClient
    val mainHandler = Handler(Looper.getMainLooper())
    var retryDelayMillis = 1000L
    val skuDetailsCache = ConcurrentHashMap<String, ufeddu641ufef1u647_2>()
    var retryCount = 0
    var purchaseSuccess: PurchaseSuccess? = null
    var price: Double = 0.00
    var currentProductId = ""
    var inProgress = AtomicBoolean(false)

    fun getConnectionValue(): BillingConnection {
        return scope.value
    }

    suspend fun queryPurchases(productType: String, isHandingClick: Boolean) {
        Logger.log(TAG + "检查是否有漏单---" + productType)
        // The builder rejects a missing product type
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build()
        )
        Logger.log(
            TAG + "检查是否有未关闭订单---" + result.billingResult.responseCode + "---" +
                    result.billingResult.debugMessage
        )
        // A non-OK response only logs and returns, so a click-driven check shows no toast in that
        // case.
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Logger.log(TAG + "Problem getting purchases: " + result.billingResult.debugMessage)
        } else {
            if (result.purchasesList.isEmpty()) {
                Logger.log(TAG + "----" + productType + "----没有漏单数据")
                // The "nothing to recover" toast is shown only for a user-initiated check, not for
                // a background query.
                if(isHandingClick){
                    ToastUtils.showShort(R.string.recovery_no_need)
                }


            } else {
                Logger.log(TAG + "有" + result.purchasesList.size + "个漏单数据，开始执行补单")
                processPurchases(result.purchasesList)
            }
        }
    }

    suspend fun handleConnectionFailure(isRetry: Boolean) {
        // Pings a host over the network, so this call blocks; the result only feeds the log line
        // below.
        val isNetworkAvailable = NetworkUtils.isAvailableByPing("www.google.com") // 检查网络连接
        val isNetworkConnected = NetworkUtils.isConnected()
        val server = ProxyDetector.isProxyOrVpnActive()
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val googlePlayServicesAvailableCode =
            googleApiAvailability.isGooglePlayServicesAvailable(AppContext.context)
        val isUserResolvableError =
            googleApiAvailability.isUserResolvableError(googlePlayServicesAvailableCode) // 检查 Google Play 服务可用性

        Logger.log(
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
        // The Play services error notification is shown only on a retry and only when the status
        // code is one the user can resolve.
        if (isUserResolvableError && isRetry) {
            // showErrorNotification is posted from the main thread, since this suspend function
            // may run on a background dispatcher.
            withContext(Dispatchers.Main) {
                GoogleApiAvailability.getInstance()
                    .showErrorNotification(AppContext.context, googlePlayServicesAvailableCode)
            }
        }
    }

}
