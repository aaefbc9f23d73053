/*
 * Finishes its ResetPasswordActivity; NavigateHomeIfSplashAction hands it to the home navigation
 * listener.
 */
package app.entry

import app.login.ResetPasswordActivity

class FinishResetPasswordAction(
    private val owner: ResetPasswordActivity,
) : () -> Unit {
    override fun invoke() {
        owner.finish()
    }
}
