package app.entry

import app.login.ResetPasswordActivity
import app.util.ActivityTracker

class FinishActivityTask(val owner: ResetPasswordActivity) : Function0<Unit> {
    override operator fun invoke() {
        // Drops the tracked reset screen before finishing, so the tracker holds no finished
        // activity.
        ActivityTracker.remove(ResetPasswordActivity::class.java)
        owner.finish()
    }
}
