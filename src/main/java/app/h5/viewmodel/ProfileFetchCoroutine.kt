package app.h5.viewmodel

import app.api.ApiRepository
import app.profile.provider.UserInfoProvider
import app.dialog.observers.guarded.StateData

/**
 * Account info is saved before success is posted, and postValue allows calling off the main
 * thread.
 */
internal suspend fun fetchProfile(viewModel: LoginStateHolder) =
    ApiRepository.fetchProfileFromServer().also { profile ->
        UserInfoProvider.instance.saveAccountInfo(profile)
        viewModel.loginResult.postValue(StateData(StateData.State.SUCCESS, profile))
    }
