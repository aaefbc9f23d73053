/*
 * A singleton () -> Unit whose invocation does nothing, usable as an empty callback.
 */
package app.book.background

object NoOpCheckTimerTask : () -> Unit {
    override fun invoke() = Unit
}
