/*
 * Awaits ApiRepository.turnOnNotifyDoneV2, then posts true on notifySettingLiveData; the class
 * wraps this as a suspend block that ignores its scope.
 */
package app.h5.viewmodel

import app.api.ApiRepository
import kotlinx.coroutines.CoroutineScope

private suspend fun reportNotifySetting(viewModel: LoginStateHolder) {
  ApiRepository.turnOnNotifyDoneV2()
  // Reached only if the call above returns without throwing.
  viewModel.notifySettingLiveData.postValue(true)
}

/** The notify-setting report as a request's block (VerifyEmailRequest). */
class RewardRequestCoroutine(private val viewModel: LoginStateHolder) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = reportNotifySetting(viewModel)
}
