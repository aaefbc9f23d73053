package app.billing.googlepay

import android.os.SystemClock
import app.ClickLogger.databinding.databinding.Logger
import com.dalvidor.stories.common.billing.GooglePayManager

suspend fun checkReady() {
    val billingResult = GooglePayManager.billingClient
    // When the client is not ready, the failure handler runs and no product or order work is done.
    if (!billingResult.isReady()) {
        GooglePayManager.handleConnectionFailure(false)
        return
    }
    // This is the time elapsed since cacheExpiryMillis, in milliseconds.
    val currentTime = SystemClock.elapsedRealtime() - GooglePayManager.cacheExpiryMillis
    Logger.log("****GooglePayManager**** 商品详情查询时间间隔----" + currentTime)
    // Reload the product list when it is empty or older than four hours
    if (GooglePayManager.skuDetailsCache.isEmpty() || currentTime > 1000 * 60 * 60 * 4) {
        GooglePayManager.queryProducts(GooglePayManager)
    }
    // Unfinished orders are processed on every ready check, even when the product list is not
    // reloaded.
    GooglePayManager.processUnfinishedOrders()
}
