package app.web2app.provider

import app.api.ApiRepository
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.kotlinx.coroutines.createScope
import app.model.RechargeProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

fun PaymentPurchaseCoroutine(
    product: RechargeProduct, callback: (data: String) -> Unit
) {

    // Launches on the shared ProviderScope and returns at once; the callback runs later, only
    // after the order request returns.
    ProviderScope.scope.launch {
        val order = ApiRepository.getOrder(0, product.type, product.productId, 2, 2)
        // Stored before the callback is set up, so PaymentManager.orderId already holds this order
        // when the callback runs.
        PaymentManager.orderId = order
        // Build the DSL for the order and hand it to its own Coroutine
        val mutex = Mutex()
        val scope = createScope()
        val context = Dispatchers.IO
        val dsl = CoroutineDsl()
        PaymentLaunchBlock(order, callback).invoke(dsl)
        Coroutine(false, mutex, scope, context, dsl)
    }
}
