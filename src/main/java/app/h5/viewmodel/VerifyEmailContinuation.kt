/*
 * Verifies the email, then signals SUCCESS through the view model's event LiveData; the class
 * adapts this into a CoroutineScope block.
 */
package app.h5.viewmodel

import app.api.ApiRepository
import app.dialog.observers.guarded.StateData
import kotlinx.coroutines.CoroutineScope

suspend fun verifyEmailContinuation(viewModel: RewardViewModel) {
    ApiRepository.verifyEmail()
    // postValue works from a background coroutine and runs only if verifyEmail returns normally.
    viewModel.eventLiveData.postValue(StateData(StateData.State.SUCCESS))
}

/** The email verification as a request's block (HttpRequestConfigurer). */
class VerifyEmailContinuation(private val viewModel: RewardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifyEmailContinuation(viewModel)
}
