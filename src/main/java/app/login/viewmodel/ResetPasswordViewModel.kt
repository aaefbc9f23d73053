package app.login.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiUrls
import app.kotlinx.coroutines.rxHttpRequest
import app.model.UserProfile2

/**
 * The sign-in view model of the login page and the force-login dialog. Holds what force login
 * uses: the signed-in profile and the Facebook/Google sign-in.
 */
class ResetPasswordViewModel : BaseViewModel() {
    /** The profile of a finished sign-in. */
    val result = MutableLiveData<UserProfile2>()

    /** Signs in with a Facebook access token (type 2) or a Google id token (type 4). */
    fun resetPassword(account: String, type: Int) {
        rxHttpRequest {
            url = ApiUrls.accountLoginOauthUrl
            block = { authLogin(account, type) }
        }
    }
}
