/*
 * Posts a JSON pay-log record with order ID, current user ID, status code and message text.
 */
package app.billing.googlepay

import app.api.ApiEndpoints
import app.profile.provider.UserInfoProvider
import rxhttp.retry
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

suspend fun uploadPayLog(orderId: String, isPurchased: Boolean, messageBuilder: StringBuilder) {
    // Purchased maps to 0, otherwise 1.
    val status = if (isPurchased) 0 else 1
    // retry(2) allows two further attempts after a failed request.
    RxHttp.postJson(ApiEndpoints.payLogUploadUrl)
        .add("orderId", orderId)
        .add("userId", UserInfoProvider.instance.getUserId())
        .add("status", status)
        .add("msg", messageBuilder.toString())
        .toAwaitResponse<Unit>()
        .retry(2)
        .await()
}
