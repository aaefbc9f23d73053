/*
 * A no-argument callable that only finishes the owning ResetPasswordActivity.
 */
package app.entry

import app.login.ResetPasswordActivity

class FinishOnlyTask(val owner: ResetPasswordActivity) : Function0<Unit> {
    override operator fun invoke() {
        owner.finish()
    }
}
