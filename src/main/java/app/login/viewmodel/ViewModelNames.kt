/*
 * Type aliases and one delegating class that give login types the names their callers use. An
 * alias adds nothing, so each name behaves exactly as the type it points to.
 * EmailLoginRequestBlock forwards invoke, through Kotlin's interface delegation, to a LaunchBlock
 * built from the same email and view model.
 */
package app.login.viewmodel

import app.api.RequestBuilder

/*
 * The login screens' view models and request pieces under the names their callers use.
 */

/** The create-account request's body: sign up, save the user, report the sign-in. */
typealias EmailLoginBlock = EmailRegisterBlock

/** The verification-mail page's view model (its loading flag). */
typealias VerifyEmailViewModel = BooleanLiveDataState

/** The email login page's view model. */
typealias LoginEmailViewModel = LoginHomeViewModel

/** The new-password page's view model (its profile and loading state). */
typealias ChapterPreviewErrorHandler = UserLiveDataState

/** The reset-password email page's request: send a code to the email. */
class EmailLoginRequestBlock(email: String, viewModel: MessageViewModel) : (RequestBuilder) -> Unit by LaunchBlock(email, viewModel)

/** A failed Facebook or Google sign-in: its message is shown. */
typealias ResetPasswordCodeErrorHandler = ErrorMessageLogger

/** The config request's body: fetch the config, keep it and its key. */
typealias InitRequestBody = CacheViewModel

/** Names the request (its url label for error logs and retries). */
fun RequestBuilder.setUrl(url: String) {
    // Only assigns url, so a second call overwrites the first.
    this.url = url
}
