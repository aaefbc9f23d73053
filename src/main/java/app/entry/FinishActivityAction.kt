/*
 * Finishes the owning ResetPasswordActivity when invoked; it takes no arguments.
 */
package app.entry

import app.login.ResetPasswordActivity

class FinishActivityAction(
    private val owner: ResetPasswordActivity,
) : () -> Unit {
    override fun invoke() {
        owner.finish()
    }
}
