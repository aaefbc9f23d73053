/*
 * Invoked with a profile that it never reads. Only when the screen's comeFrom is the splash route
 * does it open the home route, with a listener that finishes this reset-password screen.
 */
package app.entry

import app.home.carousel.listener.NavigationListener
import app.login.ResetPasswordActivity
import app.model.UserProfile2
import com.alibaba.android.arouter.launcher.ARouter

class NavigateHomeIfSplashAction(
    private val owner: ResetPasswordActivity,
) : (UserProfile2) -> Unit {
    override fun invoke(profile: UserProfile2) {
        if (owner.comeFrom == "/splash/splash") {
            ARouter.getInstance().build("/home/home").navigation(owner, NavigationListener(FinishResetPasswordAction(owner)))
        }
    }
}
