/*
 * Ignores the passed code and calls checkStatus on the owning LoginActivity.
 */
package app.entry

import app.login.LoginActivity

class CheckSecondStatusTask(val owner: LoginActivity) : Function1<String, Unit> {
    override operator fun invoke(code: String) {
        owner.checkStatus()
    }
}
