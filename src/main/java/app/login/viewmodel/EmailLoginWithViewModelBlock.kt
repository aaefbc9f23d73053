/*
 * Fills a request builder for email login with the stored credentials. Its block saves the
 * returned login data and then reports it through the view model's initResult, while
 * LoginErrorHandler receives failures.
 */
package app.login.viewmodel

import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.api.ApiRepository
import app.api.RequestBuilder
import app.profile.provider.UserInfoProvider
import core.AppContext

class EmailLoginWithViewModelBlock(
    private val email: String,
    private val pwd: String,
    private val viewModel: ResetPasswordViewModel
) : (RequestBuilder) -> Unit {
    override fun invoke(rb: RequestBuilder) {
        // initResult is set only after the login info is saved and the visitor flag cleared, so
        // observers of it find the stored login already in place.
        rb.block = {
            val data = ApiRepository.emailLogin(email, pwd, "")
            Toast.makeText(AppContext.instance, "Login successfully", Toast.LENGTH_SHORT).show()
            //保存用户信息
            UserInfoProvider.instance.saveLoginInfo(data)

            UserInfoProvider.instance.setVisitorLogin(false)
            AnalyticsTracker.trackEvent("logging", "email_logging")
            AnalyticsTracker.trackLogin("Email")
            viewModel.initResult.value = data
        }
        rb.errorHandler = LoginErrorHandler(viewModel)
    }
}
