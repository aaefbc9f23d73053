package app.login.forcelogin

import app.book.ErrorResult
import app.book.LoginCallback
import app.book.login.LoginResult
import app.datastore.utils.DataStoreDebug
import app.login.viewmodel.ResetPasswordViewModel

class CacheFragment(val dialog: ForceLoginDialog) : LoginCallback<LoginResult> {
    /**
     * Cancel and error are only logged; the dialog stays open.
     */
    override fun onCancel() {
        DataStoreDebug.log("=== mira ===", "facebook callback cancel");
    }

    /**
     * The login token is passed on to resetPassword with type 2.
     */
    override fun onSuccess(loginResult: LoginResult) {
        val access = loginResult.accessToken;
        val tokenStr = access.token;
        (dialog.viewModel as ResetPasswordViewModel).resetPassword(tokenStr, 2);
    }

    override fun onError(exception: ErrorResult) {
        DataStoreDebug.log("=== mira ===", "facebook callback error " + exception.message);
    }
}
