package app.entry

import app.login.LoginEmailActivity
import app.login.ResetPasswordActivity
import app.util.ActivityTracker

class FinishDialogTask(val owner: LoginEmailActivity) : Function0<Unit> {
    override operator fun invoke() {
        // Removes the reset screen from the tracker, not the login email screen it finishes.
        ActivityTracker.remove(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
