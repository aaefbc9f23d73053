/*
 * Discards its code argument and triggers checkStatus on the owning LoginActivity.
 */
package app.entry

import app.login.LoginActivity

class CheckStatusTask(val owner: LoginActivity) : Function1<String, Unit> {
    override operator fun invoke(code: String) {
        owner.checkStatus()
    }
}
