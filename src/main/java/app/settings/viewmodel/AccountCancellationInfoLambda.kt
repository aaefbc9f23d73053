/*
 * Fetches account-cancellation data when invoked and hands it to the callback; a throwing fetch
 * skips the callback.
 */
package app.settings.viewmodel

import app.api.ApiRepository
import app.model.UserAssets

class AccountCancellationInfoLambda(
    /**
     * 账号注销信息回调
     */
    private val callback: (UserAssets) -> Unit
) {
    suspend operator fun invoke() {
        val data = ApiRepository.getAccountCancellationInfo()
        callback.invoke(data)
    }
}
