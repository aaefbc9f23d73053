/*
 * Ignores its string argument and calls checkStatus on the owning ResetPasswordActivity2.
 */
package app.entry

import app.login.ResetPasswordActivity2

class CheckInfoTask(val owner: ResetPasswordActivity2) : Function1<String, Unit> {
    override operator fun invoke(pass: String) {
        owner.checkStatus()
    }
}
