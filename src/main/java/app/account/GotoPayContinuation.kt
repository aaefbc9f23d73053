/*
 * Coroutine block that requests an order id for a recharge product, then opens a payment web page
 * for that order.
 */
package app.account

import app.api.ApiRepository
import app.kotlinx.coroutines.openWebPage
import app.model.RechargeProduct
import app.utils.EncodeUtils
import com.blankj.utilcode.util.ConvertUtils
import kotlinx.coroutines.CoroutineScope

class GotoPayContinuation(private val orderInfo: RechargeProduct): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getOrder must return before the page opens, because its result goes into the URL.
        // Platform 0 and the trailing values are passed as they are.
        val orderId = ApiRepository.getOrder(
            platform = 0,
            productType = orderInfo.type,
            productId = orderInfo.productId,
            2,
            3,
        )
        // The title is Base64-decoded into a string each time this runs.
        openWebPage (
            webUrl = "https://h5.example/#/paymentPage?orderId=$orderId",
            title = ConvertUtils.bytes2String(EncodeUtils.base64Decode("QWR5ZW4tVG9wVXA="))
        )
    }
}
