/*
 * A no-argument action bound to one LoginActivity. ActivityTracker closes two tracked screens by
 * class before the owner finishes, so the owner is the last login screen to go.
 */
package app.entry

import app.login.LoginActivity
import app.login.LoginEmailActivity
import app.login.ResetPasswordActivity
import app.util.ActivityTracker

/** Closes [LoginEmailActivity] and [ResetPasswordActivity], then finishes [LoginActivity]. */
class CloseLoginScreensAndFinishAction(
    private val owner: LoginActivity,
) : () -> Unit {
    override fun invoke() {
        ActivityTracker.closeActivity(LoginEmailActivity::class.java)
        ActivityTracker.closeActivity(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
