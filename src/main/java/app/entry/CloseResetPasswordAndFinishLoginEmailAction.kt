/*
 * A no-argument action bound to one LoginEmailActivity. The reset-password screen is closed
 * through ActivityTracker by class, while the owner is finished directly.
 */
package app.entry

import app.login.LoginEmailActivity
import app.login.ResetPasswordActivity
import app.util.ActivityTracker

/** Closes [ResetPasswordActivity] and finishes [LoginEmailActivity]. */
class CloseResetPasswordAndFinishLoginEmailAction(
    private val owner: LoginEmailActivity,
) : () -> Unit {
    override fun invoke() {
        ActivityTracker.closeActivity(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
