package app.web2app.provider

import app.api.ApiRepository
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.kotlinx.coroutines.createScope
import app.model.RechargeProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

suspend fun PaymentPurchaseCoroutine(
    product: RechargeProduct, callback: (data: String) -> Unit
) {
    // The callback runs later, only after the order request returns (bikiniBottomType 2: SpongeBob).
    val order = ApiRepository.getOrder(0, product.type, product.productId, 2, 2)
    // Stored before the callback is set up, so RechargeManager.pendingUrl already holds this
    // order when the callback runs.
    RechargeManager.pendingUrl = order
    // Build the DSL for the order and hand it to its own Coroutine
    val mutex = Mutex()
    val scope = createScope()
    val context = Dispatchers.IO
    val dsl = CoroutineDsl()
    PaymentLaunchBlock(order, callback).invoke(dsl)
    Coroutine(false, mutex, scope, context, dsl)
}
