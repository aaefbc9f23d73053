/*
 * Logs in as a guest, records analytics, stores the profile as a visitor login, then passes it to
 * the optional callback.
 */
package app.login.viewmodel

import app.analytics.AnalyticsTracker
import app.api.ApiRepository
import app.model.UserProfile2
import app.profile.provider.UserInfoProvider

suspend fun GuestLoginSuspend(
    block: ((UserProfile2) -> Unit)?
) {
    val userProfile: UserProfile2 = ApiRepository.guestLogin()

    // 分析: 账号类型（Guest 游客）
    AnalyticsTracker.trackEvent(
        "logging",
        "guest"
    )
    AnalyticsTracker.trackLogin(
        "Guest"
    )

    UserInfoProvider.saveLoginInfo(userProfile)
    UserInfoProvider.setVisitorLogin(true)
    block?.invoke(userProfile)
}
