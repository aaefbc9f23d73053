/*
 * Closes any tracked ResetPasswordActivity by class, then finishes the owner, which is itself a
 * ResetPasswordActivity.
 */
package app.entry

import app.login.ResetPasswordActivity
import app.util.ActivityTracker

class CloseResetPasswordAndFinishAction(
    private val owner: ResetPasswordActivity,
) : () -> Unit {
    override fun invoke() {
        ActivityTracker.closeActivity(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
