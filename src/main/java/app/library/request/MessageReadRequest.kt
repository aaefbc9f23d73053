/*
 * Holds the column id, place code and view model until a launcher applies it to a RequestBuilder.
 * Nothing is fetched until the builder runs the block set here.
 */
package app.library.request

import app.api.RequestBuilder

/**
 * Sets up the request for one home column's detail: the result goes to the view model's current
 * column, a failure is logged.
 */
class MessageReadRequest(
    private val columnId: Int,
    private val placeCode: Int,
    private val viewModel: ColumnViewModel
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = { FeaturedDetailLoader(columnId, placeCode, viewModel) }
        requestBuilder.errorHandler = ErrorMessageLogger
    }
}
