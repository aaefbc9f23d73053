/*
 * Performs an email login in a coroutine, then toasts, saves the profile, records analytics and
 * publishes the profile to the view model.
 */
package app.login.viewmodel

import app.analytics.AnalyticsTracker
import app.api.ApiRepository
import app.profile.provider.UserInfoProvider
import app.util.ToastUtil

class EmailLoginCoroutine constructor(
    val email: String,
    val password: String,
    val viewModel : LoginEmailViewModel) {
    suspend fun run() {
        // A throw here skips every later step, so nothing is saved or published.
        val profile = ApiRepository
            .emailLogin(email, password, "")
        val message = "Login successfully"
        ToastUtil.showToast(message)
        UserInfoProvider.saveLoginInfo(profile)
        UserInfoProvider.setVisitorLogin(false)
        AnalyticsTracker.trackEvent("logging", "email_logging")
        AnalyticsTracker.trackLogin("Email")
        viewModel.userLiveData.value = profile
    }
}
