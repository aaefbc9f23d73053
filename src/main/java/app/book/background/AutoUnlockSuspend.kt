/*
 * Error handler that prints the throwable's stack trace and nothing else.
 */
package app.book.background

internal object AutoUnlockSuspend : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
