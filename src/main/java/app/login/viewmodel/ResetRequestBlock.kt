/*
 * Sets up a guest login request that hands the resulting profile to the given callback, ignores
 * errors and sets a retry count of 1.
 */
package app.login.viewmodel

import app.api.RequestBuilder
import app.model.UserProfile2

class ResetRequestBlock(private val block: (UserProfile2) -> Unit) :
    (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.run {
            // The qualified name is needed because, inside run, plain block would mean the
            // builder's own field.
            this.block = { GuestLoginSuspend(this@ResetRequestBlock.block) }
            this.errorHandler = IgnoreErrorHandler
            this.retryCount = 1 // 设置重试次数
        }
    }
}
