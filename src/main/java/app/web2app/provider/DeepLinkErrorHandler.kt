/*
 * Error callback that ignores the throwable and just calls LoadingStateHolder.reset().
 */
package app.web2app.provider

val DeepLinkErrorHandler: (it: Throwable) -> Unit = {
    LoadingStateHolder.reset()
}
