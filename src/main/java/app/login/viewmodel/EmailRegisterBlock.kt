/*
 * Runs as a suspend block: registers by email with an empty verification code, saves the returned
 * profile, clears the visitor flag, reports one click event to three analytics sinks, then passes
 * the profile to the callback.
 */
package app.login.viewmodel

import app.main.module.common.analytics.AnalyticsTracker
import app.analytics.EventTracker
import app.api.ApiRepository
import core.AppContext
import app.profile.provider.UserInfoProvider
import app.model.UserProfile2
import com.umeng.analytics.MobclickAgent
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

/**
 * Registers with [email] and [password], saves the login info, reports the
 * sign-in event and hands the result to [callback].
 */
class EmailRegisterBlock(
    private val email: String,
    private val password: String,
    private val callback: (UserProfile2) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If this call throws, nothing below runs, so no login info is saved and the callback is
        // never called.
        val userProfile = ApiRepository.emailRegister(email, password, emailCode = "")
        UserInfoProvider.saveLoginInfo(userProfile)
        UserInfoProvider.setVisitorLogin(false)

        // The same event name, key and value go to each of the three trackers below.
        val map = HashMap<String, Any>()
        map["SignIn_task"] = "1"
        MobclickAgent.onEventObject(AppContext.instance, "EarnBonus_Click", map)
        AnalyticsTracker.logEvent("EarnBonus_Click", "SignIn_task", "1")
        EventTracker.logEvent("EarnBonus_Click", "SignIn_task", "1")

        // Gets the same profile the server returned, only after it was saved and reported.
        callback(userProfile)
    }
}
