/*
 * Calls checkStatus on the owning ResetPasswordActivity2 when invoked; the string argument is
 * ignored.
 */
package app.entry

import app.login.ResetPasswordActivity2

class ResetPassword2CheckStatusAction(
    private val owner: ResetPasswordActivity2,
) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.checkStatus()
    }
}
