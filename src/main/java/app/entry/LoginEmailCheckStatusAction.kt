/*
 * Calls checkStatus on the owning LoginEmailActivity when invoked; the string argument goes
 * unused.
 */
package app.entry

import app.login.LoginEmailActivity

class LoginEmailCheckStatusAction(
    private val owner: LoginEmailActivity,
) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.checkStatus()
    }
}
