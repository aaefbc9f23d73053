/*
 * Requests a captcha for the given email through a GET query.
 */
package app.login.viewmodel

import app.api.ApiEndpoints
import rxhttp.wrapper.param.RxHttp
import rxhttp.await

class VerifyEmailCodeCoroutine(val email: String, val verifyState: VerifyEmailViewModel) {
    suspend fun run() {
        RxHttp.get(ApiEndpoints.emailCaptchaUrl).addQuery("email", email).await<Unit>()
        // Reached only if the await above does not throw.
        verifyState.loading.value = true
    }
}
