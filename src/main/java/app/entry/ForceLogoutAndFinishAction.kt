/*
 * Closes the tracked email-login and reset-password screens by class, then finishes the owning
 * LoginActivity. RouteHomeOrLoginAction uses it as the listener action in its default branch.
 */
package app.entry

import app.login.LoginActivity
import app.login.LoginEmailActivity
import app.login.ResetPasswordActivity
import app.util.ActivityTracker

class ForceLogoutAndFinishAction(
    private val owner: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        ActivityTracker.closeActivity(LoginEmailActivity::class.java)
        ActivityTracker.closeActivity(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
