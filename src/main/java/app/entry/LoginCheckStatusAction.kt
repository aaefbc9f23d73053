/*
 * Calls checkStatus on the owning LoginActivity when invoked; the string argument is ignored.
 */
package app.entry

import app.login.LoginActivity

class LoginCheckStatusAction(
    private val owner: LoginActivity,
) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.checkStatus()
    }
}
