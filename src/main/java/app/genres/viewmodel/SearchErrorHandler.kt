/*
 * Error handler that reports a failure's message, then shows it through the store's message state.
 */
package app.genres.viewmodel

import app.utils.ErrorReporter

class SearchErrorHandler(private val store: GenresViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ErrorReporter.report(e.message)
        store.messageState.value = e.message
    }
}
