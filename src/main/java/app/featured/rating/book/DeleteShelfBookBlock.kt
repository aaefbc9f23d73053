/*
 * Configures a RequestBuilder so its block runs DeleteShelfBookAction and its failures go to a
 * RefreshErrorHandler tied to the same view model.
 */
package app.featured.rating.book

class DeleteShelfBookBlock(
    val bookId: Int,
    val viewModel: FeaturedRatingViewModel,
    val onDeleted: () -> Unit
) : (app.api.RequestBuilder) -> Unit {
    override fun invoke(builder: app.api.RequestBuilder) {
        builder.block = { DeleteShelfBookAction(bookId, viewModel, onDeleted).run() }
        builder.errorHandler = RefreshErrorHandler<Unit>(viewModel)
    }

}
