/*
 * Resets the password, saves the returned profile as a non-visitor login, then ends loading and
 * publishes the profile.
 */
package app.login.viewmodel

import app.api.ApiRepository
import app.profile.provider.UserInfoProvider

suspend fun resetPasswordCoroutine(
    mobile: String,
    verifyCode: String,
    password: String,
    viewModel: UserLiveDataState
) {
    // If this call throws, none of the saving or state updates below run.
    val userProfile = ApiRepository.resetPassword(mobile, verifyCode, password)
    UserInfoProvider.saveLoginInfo(userProfile)
    UserInfoProvider.setVisitorLogin(false)
    viewModel.loading.value = false
    viewModel.userLiveData.value = userProfile
}
