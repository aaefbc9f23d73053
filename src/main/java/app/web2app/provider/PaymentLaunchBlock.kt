package app.web2app.provider

import app.datastore.utils.CoroutineDsl

internal class PaymentLaunchBlock(
    private val productId: String, private val callback: (data: String) -> Unit
) : Function1<CoroutineDsl, Unit> {
    override fun invoke(dsl: CoroutineDsl) {
        // The callback receives the value passed in as productId, which PaymentPurchaseCoroutine
        // fills with the order.
        dsl.onRequest { callback(productId) }
        dsl.onError = PaymentCallbackCoroutineErrorHandler

    }
}
