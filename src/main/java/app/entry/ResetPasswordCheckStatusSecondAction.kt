/*
 * Same as the first ResetPasswordActivity action: calls the owner's checkStatus and ignores the
 * string value.
 */
package app.entry

import app.login.ResetPasswordActivity

class ResetPasswordCheckStatusSecondAction(
    private val owner: ResetPasswordActivity,
) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.checkStatus()
    }
}
