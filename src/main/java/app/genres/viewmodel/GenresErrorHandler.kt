/*
 * Forwards each error's message to the genres list view model's message state.
 */
package app.genres.viewmodel

class GenresErrorHandler(
    private val viewModel: GenresListViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.messageState.value = error.message
    }
}
