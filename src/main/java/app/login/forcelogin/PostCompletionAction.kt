/*
 * Marks the profile as logged in and signals the view model's messageBuilder, both by posting
 * values.
 */
package app.login.forcelogin

import app.profile.provider.ProfileProvider

class PostCompletionAction(
    val viewModel: BannerDataObserver,
) : () -> Unit {
    override fun invoke() {
        ProfileProvider.loginState.postValue(true)
        viewModel.messageBuilder.postValue(Unit)
    }
}
