package app.ui.core.bookshelf.list.item

import android.view.View
import app.model.BookSummary
import app.ui.bookshelf.item.RankedRatingItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.dalvidor.stories.featured.view.view.RankHeaderView
import core.ext.setVisible

/** The rank list: the top book in the header (RankHeaderView), the others in ranked rows below it. */
class CacheAdapter : BaseBinderAdapter() {
    init {
        addItemBinder(BookSummary::class.java, RankedRatingItemBinder())
    }

    /** Shows [books] in rank order; none hides the header and empties the rows. */
    fun submitList(books: List<BookSummary>? = null) {
        val header = headerLayout?.getChildAt(0) as? RankHeaderView
        val top = books?.firstOrNull()
        val appears = top != null && header?.visibility != View.VISIBLE
        if (header != null && top != null) header.setData(top)
        header?.setVisible(top != null)
        setList(if (header != null) books?.drop(1) else books)
        // A header that was hidden takes no height, so the list would keep its first row at the top.
        if (appears) recyclerViewOrNull?.scrollToPosition(0)
    }
}
