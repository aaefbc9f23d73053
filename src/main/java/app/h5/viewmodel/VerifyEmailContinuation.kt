package app.h5.viewmodel

import app.api.ApiRepository
import app.dialog.observers.guarded.StateData

suspend fun verifyEmailContinuation(viewModel: RewardViewModel) {
    ApiRepository.verifyEmail()
    // Reached only if verifyEmail does not throw; postValue works off the main thread.
    viewModel.eventLiveData.postValue(StateData(StateData.State.SUCCESS))
}
