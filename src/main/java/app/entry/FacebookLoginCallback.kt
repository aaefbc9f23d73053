/*
 * Handles the Facebook login result for a reset-password screen. On success, it passes the access
 * token string to the view model's resetPassword with 2 as the second argument. Every outcome
 * clears the activity's facebookLoginPending flag.
 */
package app.entry

import app.datastore.utils.DataStoreDebug
import app.facebook.FacebookCallback
import app.facebook.FacebookException
import app.facebook.LoginResult
import app.login.ResetPasswordActivity

class FacebookLoginCallback(
    private val activity: ResetPasswordActivity,
) : FacebookCallback<LoginResult> {

    /**
     * Cancel and error only log and clear the pending flag; neither starts a request.
     */
    override fun onCancel() {
        DataStoreDebug.log("=== kim ===", "facebook callback cancel")
        activity.facebookLoginPending = false
    }

    override fun onSuccess(loginResult: LoginResult) {
        val token = loginResult.accessToken.token
        activity.mViewModel.resetPassword(token, 2)
        // Cleared after resetPassword is called, so the flag stays set while the request is being
        // started.
        activity.facebookLoginPending = false
    }

    override fun onError(exception: FacebookException) {
        DataStoreDebug.log("=== kim ===", "facebook callback error ${exception.message}")
        activity.facebookLoginPending = false
    }
}
