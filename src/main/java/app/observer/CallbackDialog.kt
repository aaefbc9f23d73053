/*
 * Observes a genre's pages of books and updates the GenresActivity list and its refresh layout.
 */
package app.observer

import androidx.lifecycle.Observer
import app.genres.GenresActivity
import app.genres.recyclerView2
import app.model.BookshelfBook
import app.reader.list.book.item.BookCardAdapter

/** A page of the genre's books arrived (first: another page may exist): shows the list and ends refresh/load-more. */
class CallbackDialog(private val activity: GenresActivity) : Observer<Pair<Boolean, List<BookshelfBook>>> {
    override fun onChanged(value: Pair<Boolean, List<BookshelfBook>>) {
        val refreshLayout = activity.mBinding.refreshLayout
        refreshLayout.finishRefresh()
        // Refresh always stops, and a false flag also marks the list as fully loaded, which stops
        // further load-more.
        if (value.first) refreshLayout.finishLoadMore() else refreshLayout.finishLoadMoreWithNoMoreData()
        (activity.mBinding.recyclerView2.adapter as? BookCardAdapter)?.setList(value.second)
    }
}
