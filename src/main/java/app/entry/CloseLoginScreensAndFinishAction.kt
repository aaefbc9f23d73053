package app.entry

import app.login.LoginActivity
import app.login.LoginEmailActivity
import app.login.ResetPasswordActivity
import app.util.ActivityTracker

/** Closes [LoginEmailActivity] and [ResetPasswordActivity], then finishes [LoginActivity]. */
class CloseLoginScreensAndFinishAction(
    private val owner: LoginActivity,
) : () -> Unit {
    /**
     * The other login screens are closed before the login screen finishes, so none stays behind
     * it.
     */
    override fun invoke() {
        ActivityTracker.finishActivity(LoginEmailActivity::class.java)
        ActivityTracker.finishActivity(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
