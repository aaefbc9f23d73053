package app.entry

import app.login.LoginEmailActivity
import app.login.ResetPasswordActivity
import app.util.ActivityTracker

class FinishDialogTask(val owner: LoginEmailActivity) : Function0<Unit> {
    override operator fun invoke() {
        // Finishes the reset screen, then the login email screen.
        ActivityTracker.finishActivity(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
