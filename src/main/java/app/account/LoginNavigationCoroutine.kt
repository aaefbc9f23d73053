/*
 * Waits half a second, asks ActivityTracker to finish all activities, then routes to the login
 * screen with the splash path as its origin.
 */
package app.account

import app.common.ActivityTracker
import app.profile.CloseAccountActivity2
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.delay

suspend fun LoginNavigationCoroutine(owner: CloseAccountActivity2) {
    delay(500L)
    ActivityTracker.finishAllActivities()
    ARouter.getInstance().build("/login/login")
        .withString("come_from", "/splash/splash")
        .navigation(owner)
}
