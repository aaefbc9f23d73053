/*
 * Sets up the account-cancellation request: its block cancels the account, clears local data and
 * then runs the given callback, and it is allowed one retry.
 */
package app.settings.viewmodel

import app.api.RequestBuilder

class BookListActionsKt(private val block: () -> Unit) : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.setBlock {
            accountCancellationCoroutine(block)
        }
        request.setUrl("nc-user-service/account/get/accountCancellation/info")
        request.retryCount = 1
        request.errorHandler = AccountCancellationErrorHandler

    }

}
