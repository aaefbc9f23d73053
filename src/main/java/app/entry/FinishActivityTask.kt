package app.entry

import app.login.ResetPasswordActivity
import app.util.ActivityTracker

class FinishActivityTask(val owner: ResetPasswordActivity) : Function0<Unit> {
    override operator fun invoke() {
        // Finishes the reset screen before this one.
        ActivityTracker.finishActivity(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
