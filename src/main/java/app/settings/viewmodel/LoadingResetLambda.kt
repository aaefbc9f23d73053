/*
 * An error callback that clears the account view model's loading flag and ignores the throwable.
 */
package app.settings.viewmodel

class LoadingResetLambda(val viewModel: AccountViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.loading.value = false
    }
}
