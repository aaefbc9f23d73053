/*
 * Implements (Throwable) -> Unit, so it can be passed wherever a request takes an error function.
 * It writes only two fields of the BookshelfViewModel it holds.
 */
package app.library.request

/**
 * A failed bookshelf load: the next load may start, and the message goes to messageState, whose
 * observer shows the error page.
 */
class LoadErrorHandler(private val viewModel: BookshelfViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loading.set(false)
        // A throwable without a message posts null.
        viewModel.messageState.value = throwable.message
    }
}
