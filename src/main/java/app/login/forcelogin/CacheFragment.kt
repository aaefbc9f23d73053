/*
 * Handles the result of a Facebook login for a ForceLoginDialog. On success it passes the access
 * token string to the dialog's view model. On cancel or error it only writes a debug log.
 */
package app.login.forcelogin

import com.facebook.FacebookCallback as LoginCallback
import com.facebook.FacebookException as ErrorResult
import com.facebook.login.LoginResult
import app.datastore.utils.DataStoreDebug
import app.login.viewmodel.ResetPasswordViewModel
import app.main.ui.component.forcelogin.ForceLoginDialog

class CacheFragment(val dialog: ForceLoginDialog) : LoginCallback<LoginResult> {
    override fun onCancel() {
        DataStoreDebug.log("=== mira ===", "facebook callback cancel");
    }

    override fun onSuccess(loginResult: LoginResult) {
        val access = loginResult.accessToken;
        val tokenStr = access.token;
        (dialog.viewModel as ResetPasswordViewModel).resetPassword(tokenStr, 2);
    }

    override fun onError(exception: ErrorResult) {
        DataStoreDebug.log("=== mira ===", "facebook callback error " + exception.message);
    }
}
