/*
 * Logs in through platformLogin, saves the user as non-visitor, toasts, tracks Facebook or Google
 * logins, then publishes the user on result.
 */
package app.login.viewmodel

import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.api.ApiRepository
import app.profile.provider.UserInfoProvider
import core.AppContext

internal suspend fun ResetPasswordViewModel.authLogin(account: String, type: Int) {
    val userInfo = ApiRepository.platformLogin(account, type)
    UserInfoProvider.saveLoginInfo(userInfo)
    UserInfoProvider.setVisitorLogin(false)
    Toast.makeText(AppContext.context, "Login successfully", Toast.LENGTH_SHORT).show()
    // 2 = Facebook login, 4 = Google login
    when (type) {
      // Any other type skips tracking but still saves and publishes the user.
      2 -> {
        AnalyticsTracker.trackEvent("logging", "facebook_logging")
        AnalyticsTracker.trackLogin("Facebook")
      }
      4 -> {
        AnalyticsTracker.trackEvent("logging", "google_logging")
        AnalyticsTracker.trackLogin("Google")
      }
      else -> {

      }
    }
    // If platformLogin throws, nothing after it runs and result keeps its value.
    result.value = userInfo
}
