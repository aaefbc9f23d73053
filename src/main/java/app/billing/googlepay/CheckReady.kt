/*
 * When the billing client is ready, reloads product details if the cache is empty or stale, then
 * processes unfinished orders; otherwise it hands off to connection-failure handling.
 */
package app.billing.googlepay

import android.os.SystemClock
import app.shared.util.EmailVerifyRequest
import com.dalvidor.stories.common.billing.GooglePayManager

suspend fun checkReady() {
    val billingResult = GooglePayManager.billingClient
    if (!billingResult.isReady()) {
        GooglePayManager.handleConnectionFailure(false)
        return
    }
    // Milliseconds elapsed since the stored time, e.g. 14,400,001 exceeds the 14,400,000 four-hour
    // limit.
    val currentTime = SystemClock.elapsedRealtime() - GooglePayManager.cacheExpiryMillis
    EmailVerifyRequest.log("****GooglePayManager**** 商品详情查询时间间隔----" + currentTime)
    // Reload the product list when it is empty or older than four hours
    if (GooglePayManager.skuDetailsCache.isEmpty() || currentTime > 1000 * 60 * 60 * 4) {
        GooglePayManager.getGoodList()
    }
    // Runs whether or not the product list was reloaded.
    GooglePayManager.processUnfinishedOrders()
}
