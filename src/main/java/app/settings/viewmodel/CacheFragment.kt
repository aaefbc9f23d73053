/*
 * Fills a RequestBuilder with the account-cancellation-info path, one retry, and a block that
 * wraps the caller's callback.
 */
package app.settings.viewmodel

import app.api.RequestBuilder
import app.model.UserAssets

class CacheFragment(
  private val block: (UserAssets) -> Unit
) : (RequestBuilder) -> Unit {
  override fun invoke(it: RequestBuilder) {
    it.block = { AccountCancellationInfoLambda(block)() }
    it.url = "nc-user-service/account/get/accountCancellation/info"
    it.retryCount = 1
  }

}
