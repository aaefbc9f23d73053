/*
 * Calls ApiRepository.verifyEmail(); the tip_email_verify toast is reached only if that call
 * returns without throwing.
 */
package app.settings.viewmodel

import app.api.ApiRepository
import com.blankj.utilcode.util.ToastUtils
import com.dalvidor.stories.R
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.EventTracker() {
    ApiRepository.verifyEmail()
    ToastUtils.showShort(R.string.tip_email_verify)
}
