/*
 * Starts requests through launchRequest and reports results only through LiveData. resetPassword
 * sends an OAuth login, and initRequest sends a config request that InitRequestBlock builds around
 * this view model. Nothing in this class writes the four LiveData fields.
 */
package app.login.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiUrls
import app.kotlinx.coroutines.launchRequest
import app.model.UserProfile2

/**
 * Holds LiveData for the login page: result (a Facebook or Google sign-in), initResult (an email
 * login), loading (true on a wrong password) and events (another refusal); resetPassword signs in
 * with a platform token, and failures go to ResetPasswordCodeErrorHandler.
 */
class ResetPasswordViewModel : BaseViewModel() {
    val result = MutableLiveData<UserProfile2>()
    val initResult = MutableLiveData<UserProfile2>()
    val loading = MutableLiveData<Boolean>()
    val events = MutableLiveData<Unit>()

    fun resetPassword(code: String, serviceId: Int) {
        launchRequest {
            this.url = ApiUrls.accountLoginOauthUrl
            // code: the Facebook access token (serviceId 2) or the Google id token (4)
            this.block = { authLogin(code, serviceId) }
            // A failed login goes only to this handler, and no LiveData field is touched here.
            this.errorHandler = ResetPasswordCodeErrorHandler
        }
    }

    /** 配置初始化 (nc-user-service/common/init). */
    fun initRequest() {
        // The block is built with this view model, the only state it is handed.
        launchRequest(InitRequestBlock(this))
    }

    fun showToast(message: String?) = app.image.showToast(message)
}
