/*
 * Error callback that resets the loading state for any thrown error.
 */
package app.web2app.provider

internal object SettingViewModelHolder : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LoadingStateHolder.reset()
    }
}
