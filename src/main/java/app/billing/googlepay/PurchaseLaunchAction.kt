package app.billing.googlepay

import app.datastore.utils.CoroutineDsl
import kotlin.jvm.internal.Ref

class PurchaseLaunchAction(
    val productId: Ref.ObjectRef<String>,
    val restore: Boolean,
    val buffer: StringBuilder,
) : (CoroutineDsl) -> Unit {
    override fun invoke(receiver: CoroutineDsl) {
        // Starts the upload with no continuation, then marks the launch result as the default
        // block.
        receiver.block(UploadPayLogCoroutine(productId, restore, buffer, null))
        receiver.result = LaunchBlock.DEFAULT
    }
}
