/*
 * Picks the next step after a profile arrives on the login screen, based only on the owner's
 * comeFrom value. The splash branch and the default branch both open the home route with
 * FLAG_ACTIVITY_CLEAR_TASK. Each hands the navigation listener a finish action, and those two
 * actions have identical bodies.
 */
package app.entry

import android.content.Intent
import app.home.carousel.listener.NavigationListener
import app.login.LoginActivity
import app.login.LoginEmailActivity
import app.login.ResetPasswordActivity
import app.model.UserProfile2
import app.util.ActivityTracker
import com.alibaba.android.arouter.launcher.ARouter

/**
 * After login: routes home in a cleared task, or, when login was forced, closes the other
 * login screens and finishes.
 */
class RouteHomeOrLoginAction(
    private val owner: LoginActivity,
) : (UserProfile2) -> Unit {
    override fun invoke(profile: UserProfile2) {
        // The profile is not read. "ForceLogin" closes the login screens without opening home, and
        // any other unmatched value falls to else.
        when (owner.comeFrom) {
            "/splash/splash" ->
                ARouter
                    .getInstance()
                    .build("/home/home")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(owner, NavigationListener(CloseLoginScreensAndFinishAction(owner)))
            "ForceLogin" -> {
                // Follows the same close-then-finish order as the listener actions, done inline
                // because no navigation happens in this branch.
                ActivityTracker.closeActivity(LoginEmailActivity::class.java)
                ActivityTracker.closeActivity(ResetPasswordActivity::class.java)
                owner.finish()
            }
            else ->
                ARouter
                    .getInstance()
                    .build("/home/home")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(owner, NavigationListener(ForceLogoutAndFinishAction(owner)))
        }
    }
}
