/*
 * Requests an order for a recharge product, then opens a payment web page whose URL carries the
 * returned order string.
 */
package app.login.forcelogin

import app.api.ApiRepository
import common.ext.openWeb as showPayPage
import com.blankj.utilcode.util.ConvertUtils.bytes2String
import app.model.RechargeProduct
import com.blankj.utilcode.util.EncodeUtils

suspend fun gotoPayCoroutine(product: RechargeProduct) {
    // Suspends until the repository returns the order string, which goes into the URL query
    // without any encoding.
    val orderString = ApiRepository.getOrder(0, product.type, product.productId, 2, 3)
    val url = "https://h5.shop.example/#/paymentPage?orderId=$orderString"
    // The second openWeb argument is built at runtime by Base64-decoding a fixed literal into a
    // string.
    showPayPage(url, bytes2String(EncodeUtils.base64Decode("QWR5ZW4tVG9wVXA=")))
}
