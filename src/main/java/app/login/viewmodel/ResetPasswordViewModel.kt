package app.login.viewmodel

import activity.observer.BaseViewModel
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import api.ApiUrls
import app.entry.FacebookLoginCallback
import app.kotlinx.coroutines.rxHttpRequest
import app.login.ResetPasswordActivity
import app.model.UserProfile2
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * The sign-in view model of the login page and the force-login dialog. Holds what force login
 * uses: the signed-in profile and the Facebook/Google sign-in.
 */
class ResetPasswordViewModel : BaseViewModel() {
    /** The profile of a finished sign-in. */
    val result = MutableLiveData<UserProfile2>()

    /** The profile of a finished email login (EmailLoginWithViewModelBlock). */
    val initResult = MutableLiveData<UserProfile2>()

    /** Set to true when email login fails with 1001001 (LoginErrorHandler). */
    val loading = MutableLiveData<Boolean>()

    /** Posted when email login fails with any other code. */
    val events = MutableLiveData<Unit>()

    /** Signs in with a Facebook access token (type 2) or a Google id token (type 4). */
    fun resetPassword(account: String, type: Int) {
        rxHttpRequest {
            url = ApiUrls.accountLoginOauthUrl
            block = { authLogin(account, type) }
        }
    }

    /** Email login (nc-user-service/account/email/login); the area code is not sent. */
    fun login(email: String, areaCode: String, password: String) {
        rxHttpRequest(EmailLoginWithViewModelBlock(email, password, this))
    }

    /** 配置初始化 (nc-user-service/common/init). */
    fun initRequest() {
        rxHttpRequest(InitRequestBlock(this))
    }

    /**
     * Starts Facebook login with public_profile and email; its result comes back through the
     * page's callback manager to FacebookLoginCallback.
     */
    fun facebookSignIn(activity: ResetPasswordActivity, fragment: Fragment?, callbackManager: () -> CallbackManager) {
        LoginManager.getInstance().registerCallback(callbackManager(), FacebookLoginCallback(activity))
        if (fragment != null) {
            LoginManager.getInstance().logInWithReadPermissions(fragment, listOf("public_profile", "email"))
        } else {
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
        }
    }

    /** Starts Google sign-in for an id token; the page reads the result as request code 1. */
    fun googleSignIn(activity: Activity, fragment: Fragment?) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(2131820721))
            .requestEmail()
            .build()
        val intent = GoogleSignIn.getClient(activity, options).signInIntent
        if (fragment != null) fragment.startActivityForResult(intent, 1) else activity.startActivityForResult(intent, 1)
    }

    fun showToast(message: String?) = app.image.showToast(message)
}
