package com.dalvidor.stories.common.billing

import android.os.Handler
import android.os.Looper
import app.api.ApiRepository
import app.base.ext.errorMessage
import app.base.ext.errorTrace
import app.ClickLogger.databinding.databinding.JsonUtils
import app.core.billing.play.client.BillingConnector
import app.util.log.LogUtils
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils
import com.dalvidor.stories.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.model.PurchaseRecord

object GooglePayManager {
    @JvmField
    var logger: BillingConnector? = null
    @JvmField
    var productTypeName = ""
    @JvmField
    var price = 0.0
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val scope = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    @JvmField
    var isProcessing = AtomicBoolean(false)

    // Verifies the purchase with the server; on success checks the order state,
    // on failure resets the state and reports the failed verification.
    suspend fun verifyPayment(payId: String, cid: String, purchaseRecord: Purchase) {
        runCatching {
            // A purchase with no product ids sends an empty product id instead of throwing.
            val productId = purchaseRecord.products.firstOrNull() ?: ""
            // The last argument is true only when getProductType returns "subs", so any other type
            // is verified as a one-time purchase.
            ApiRepository.verifyGooglePay(
                cid,
                purchaseRecord.packageName,
                productId,
                purchaseRecord.purchaseToken,
                purchaseRecord.orderId,
                getProductType(purchaseRecord) == "subs"
            )
        }.onSuccess {
            // This runs outside runCatching, so an exception from checkOrderState is not caught or
            // reported by this method.
            checkOrderState(payId, cid, purchaseRecord)
        }.onFailure {
            LogUtils.e("****GooglePayManager**** google支付校验失败", it)
            // Clears the in-progress flag so another purchase can start after a failed
            // verification.
            isProcessing.set(false)
            ToastUtils.showShort(R.string.pay_failed)
            logger?.reconnect()
            // The report carries the purchase's original JSON parsed as a PurchaseRecord, not the
            // Purchase object.
            val data = JsonUtils.fromJson(purchaseRecord.originalJson, PurchaseRecord::class.java)
            reportPurchase(
                false,
                getProductType(purchaseRecord) == "subs",
                "google支付校验失败--->${it.errorMessage()}---${it.errorTrace()}",
                data,
                "pay/googlePay"
            )
        }
    }
}
