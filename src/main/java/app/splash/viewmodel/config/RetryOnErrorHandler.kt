/*
 * Handles init request failures: error code 10007 clears stored user info and retries init after
 * 500 ms, and any other error sets configLoaded to false.
 */
package app.splash.viewmodel.config

import androidx.lifecycle.viewModelScope
import app.datastore.utils.ErrorCodeHandler
import app.kotlinx.coroutines.retryAfterDelay
import app.profile.provider.UserInfoProvider
import app.network.error.errorCode
import app.kotlinx.coroutines.launchSafely

class RetryOnErrorHandler(private val viewModel: SplashViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // 错误码为 10007 时清空用户信息并延迟重试
        if (e.errorCode == 10007) {
            UserInfoProvider.clearAll()
            // Launched in viewModelScope, so the retry ends with the view model; each retry reuses
            // InitRequestBuilder, so another 10007 schedules another retry.
            viewModel.viewModelScope.launchSafely(
                errorHandler  = ErrorCodeHandler(-3,"",false),
                block = retryAfterDelay(
                    retryBlock = { viewModel.InitConfigCoroutine() },
                    delayMillis = 500
                )
            )
        }else{
            viewModel.configLoaded.setValue(false)
        }
    }
}
