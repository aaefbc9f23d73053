/*
 * Sets up the request to "nc-user-service/common/init" with no builder retries. On error code
 * 10007 it clears stored user info and, on the view model's scope, runs a fresh InitRequestBlock
 * after 500 ms.
 */
package app.login.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.api.RequestBuilder
import app.datastore.utils.ErrorCodeHandler
import app.kotlinx.coroutines.executeRequest
import app.kotlinx.coroutines.retryAfterDelay
import app.kotlinx.coroutines.errorCode
import app.profile.provider.UserInfoProvider
import kotlinx.coroutines.launch

class InitRequestBlock(private val viewModel: BaseViewModel) :
    (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        builder.run {
            this.block = InitRequestBody()
            // With zero retries in the builder, the only automatic recovery is the 10007 path
            // below.
            this.retryCount = 0
            this.setUrl("nc-user-service/common/init")
            this.errorHandler = {
                // 错误码 10007：清除本地用户信息，并在 500ms 后重试
                if (it.errorCode() == 10007) {
                    // Local user info is cleared before the delayed retry so the repeated init runs
                    // without the old login state.
                    UserInfoProvider.clearAll()
                    // The retry uses a new InitRequestBlock, so another 10007 on the retry runs
                    // this same clear-and-retry handler again.
                    viewModel.viewModelScope.launch(
                        ErrorCodeHandler(-3, "", false),
                        block = retryAfterDelay(
                            retryBlock = { viewModel.executeRequest(InitRequestBlock(viewModel)) },
                            delayMillis = 500
                        )
                    )
                }
            }
        }
    }
}
