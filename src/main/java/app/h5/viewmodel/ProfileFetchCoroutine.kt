/*
 * Fetches the profile from the server, saves it as account info, then posts a SUCCESS result; the
 * class wraps this as a suspend block taking a coroutine scope.
 */
package app.h5.viewmodel

import app.api.ApiRepository
import app.profile.provider.UserInfoProvider
import app.dialog.observers.guarded.StateData
import kotlinx.coroutines.CoroutineScope

internal suspend fun fetchProfile(viewModel: LoginStateHolder) =
    ApiRepository.fetchProfileFromServer().also { profile ->
        UserInfoProvider.instance.saveAccountInfo(profile)
        // Saving comes first, so observers reacting to loginResult can read the stored account
        // info.
        viewModel.loginResult.postValue(StateData(StateData.State.SUCCESS, profile))
    }

/** The profile fetch as a request's block (StartVideoAdRequest). */
class ProfileFetchCoroutine(private val viewModel: LoginStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchProfile(viewModel)
    }
}
