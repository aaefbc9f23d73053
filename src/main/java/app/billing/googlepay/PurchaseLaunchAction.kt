package app.billing.googlepay

import app.datastore.utils.CoroutineDsl
import kotlin.jvm.internal.Ref

class PurchaseLaunchAction(
    val productId: Ref.ObjectRef<String>,
    val restore: Boolean,
    val buffer: StringBuilder,
) : (CoroutineDsl) -> Unit {
    override fun invoke(receiver: CoroutineDsl) {
        // Uploads the pay log; a failure only logs a warning.
        receiver.onRequest { uploadPayLog(productId.element, restore, buffer) }
        receiver.onError = UploadLogErrorHandler
    }
}
