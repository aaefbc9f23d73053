package app.web2app.provider

import app.datastore.utils.CoroutineDsl

internal class PaymentLaunchBlock(
    private val productId: String, private val callback: (data: String) -> Unit
) : Function1<CoroutineDsl, Unit> {
    override fun invoke(dsl: CoroutineDsl) {
        // productId holds the order PaymentPurchaseCoroutine created; the callback gets its pay URL.
        dsl.onRequest { getSpongeBobUrl(productId, callback) }
        dsl.onError = ErrorHandler

    }
}
