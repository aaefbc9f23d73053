package app.web2app.provider

import app.api.ApiRepository
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.model.RechargeProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.sync.Mutex

/**
 * Creates an order and then starts a coroutine running the DSL built by VerifyLaunchAction
 * for that order number.
 */
object PaymentGoPatrickCoroutine {
    suspend operator fun invoke(orderData: RechargeProduct, callback: (String) -> Unit) {
        val orderNo = ApiRepository.getOrder(
            0,
            productType = orderData.type,
            vo = orderData.productId,
            paymentType = 2,
            bikiniBottomType = 1
        )
        // Stores the order number in RechargeManager before the coroutine is started.
        RechargeManager.pendingUrl = orderNo
        val coroutineDslClass = VerifyLaunchAction(orderNo, callback)
        // Build the DSL block and hand it to a new coroutine guarded by its own mutex
        val mutex = Mutex()
        val scope = MainScope()
        val context = Dispatchers.IO
        val coroutineDsl = CoroutineDsl()
        // Fills the DSL before Coroutine receives it.
        coroutineDslClass(coroutineDsl)
        Coroutine(false, mutex, scope, context, coroutineDsl)
    }
}
