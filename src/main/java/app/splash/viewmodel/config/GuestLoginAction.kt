/*
 * Logs in as guest, tracks the login, saves the profile and visitor flag, then hands the profile
 * to an optional callback.
 */
package app.splash.viewmodel.config

import app.api.ApiRepository
import app.analytics.AnalyticsTracker
import app.profile.provider.UserInfoProvider
import kotlinx.coroutines.CoroutineScope
import app.model.UserProfile2

class GuestLoginAction(private val callback: ((UserProfile2) -> Unit)?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userProfile: UserProfile2 = ApiRepository.guestLogin()
        AnalyticsTracker.trackEvent("logging","guest")
        AnalyticsTracker.trackLogin("Guest")
        val userInfoProvider = UserInfoProvider
        userInfoProvider.saveLoginInfo(userProfile)
        userInfoProvider.setVisitorLogin(true)
        // Called only after saving, so the callback sees stored login info; a null callback skips
        // it.
        callback?.invoke(userProfile)
    }
}
