package app.entry

import app.login.VerifyCodeActivity

class VerifyCodeCheckStatusAction(
    private val owner: VerifyCodeActivity,
) : (String) -> Unit {
    /**
     * The text value is ignored; any change just triggers a status check.
     */
    override fun invoke(value: String) {
        owner.checkStatus()
    }
}
