/*
 * Cancels the account remotely, then clears local user info and web storage, and only then runs
 * the callback.
 */
package app.settings.viewmodel

import android.webkit.WebStorage
import app.api.ApiRepository
import app.profile.provider.UserInfoProvider

suspend fun accountCancellationCoroutine(block: () -> Unit) {
    ApiRepository.accountCancellation()
    UserInfoProvider.instance.clearAll()
    WebStorage.getInstance().deleteAllData()
    block()
}
