package app.h5.viewmodel

import app.api.ApiRepository

internal suspend fun reportNotifySetting(viewModel: LoginStateHolder) {
  ApiRepository.turnOnNotifyDoneV2()
  // Posted only after the server call returns; a throw skips it.
  viewModel.notifySettingLiveData.postValue(true)
}
