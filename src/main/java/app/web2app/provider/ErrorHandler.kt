/*
 * Handles any Throwable by ignoring it and resetting LoadingStateHolder.
 */
package app.web2app.provider

object ErrorHandler : (@ParameterName(name = "it") Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        LoadingStateHolder.reset()
    }
}
