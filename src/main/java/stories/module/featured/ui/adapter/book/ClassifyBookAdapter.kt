/*
 * Registers its one binder at construction, so BookSummary is the only item class this adapter is
 * set up to draw.
 */
package stories.module.featured.ui.adapter.book

import app.model.BookSummary
import app.ui.bookshelf.item.StarRatingItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter

/** A column's "more" list: a rated row (StarRatingItemBinder) per book. */
class ClassifyBookAdapter : BaseBinderAdapter() {
    init {
        addItemBinder(BookSummary::class.java, StarRatingItemBinder())
    }
}
