package com.dalvidor.stories.common.billing

import app.profile.provider.EmailVerifyRequest

/**
 * Looks for missed orders when the lifecycle state changes, unless a payment is in progress.
 */
internal suspend fun checkPendingOrders() {
    if (!GooglePayManager.isProcessing.get()) {
        GooglePayManager.handleUnconsumedPurchase(isShow = false)
    } else {
        // A skipped lookup is only logged; nothing here retries it, so only the next state change
        // checks again.
        EmailVerifyRequest.log("****GooglePayManager**** 正在支付中，不查询漏单了")
    }
}
