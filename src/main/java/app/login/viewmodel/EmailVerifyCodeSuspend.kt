/*
 * Requests an email verification code, then publishes that email through the shared message state.
 */
package app.login.viewmodel

import app.api.ApiEndpoints
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun EmailVerifyCodeSuspend(
    email: String,
    state: MessageViewModel
) {
    RxHttp
        // 接口 Url
        .get(ApiEndpoints.emailCaptchaUrl)
        // 邮箱
        .addQuery("email", email)
        // 等待请求完成，回传数据无需处理
        .toAwait<Unit>()
        .await()

    // Reached only when the request succeeds, since a failed await throws first.
    state.message.value = email
}
