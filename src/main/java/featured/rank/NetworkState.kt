/*
 * Each load result is a subclass of a sealed class, so a when over NetworkState can cover all four
 * cases without an else branch.
 */
package featured.rank

import app.model.BookSummary

/** What a list load gave: the first page, a further page, no more books, or a failure; a success carries the whole list. */
sealed class NetworkState {
    class StateRefundSuccess(val books: List<BookSummary>) : NetworkState()
    class StateLoadMoreSuccess(val books: List<BookSummary>) : NetworkState()
    class StateDefault(val oldData: List<BookSummary>) : NetworkState()
    object StateError : NetworkState()
}
