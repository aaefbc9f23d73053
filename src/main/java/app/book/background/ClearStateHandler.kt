/*
 * Error handler that ignores the throwable and posts false to BookBackgroundManager.useBonusState.
 */
package app.book.background

internal object ClearStateHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        BookBackgroundManager.useBonusState.postValue(false)
    }
}
