/*
 * Fills in a RequestBuilder to run DeleteAllLibraryBooks with the given ids, items and callback,
 * with a retry count of one.
 */
package app.library.request

import app.api.RequestBuilder
import app.model.BookItem3
import java.util.ArrayList

class BookshelfUpdateRequest(
    val idList: ArrayList<Int>,
    val itemList: List<BookItem3>,
    val callback: () -> Unit
) : Function1<RequestBuilder, Unit> {

    override fun invoke(param: RequestBuilder) {
        with(param) {
            // The lambda delays the call until the builder runs its block.
            block = { DeleteAllLibraryBooks(idList, itemList, callback) }
            retryCount = 1
            errorHandler = ErrorMessageLogger
        }
    }
}
