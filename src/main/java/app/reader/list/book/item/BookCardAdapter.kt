/*
 * Binds each bookshelf book into a data-binding card row that shows two fixed icons, the bound
 * book, its cover image and a click listener. The listener receives the book and this adapter.
 * BaseQuickAdapter inflates the layout from the resource id passed to it, and calls convert to
 * fill a recycled holder each time a row is bound.
 */
package app.reader.list.book.item

import app.util.view.setClickListener
import app.ui.binding.BookSummaryBinding
import app.image.loadIcon
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.model.BookshelfBook

class BookCardAdapter : BaseQuickAdapter<BookshelfBook, BaseDataBindingHolder<BookSummaryBinding>>(
    2131493081
) {
    override fun convert(
        holder: BaseDataBindingHolder<BookSummaryBinding>,
        item: BookshelfBook,
    ) {

        val binding = holder.dataBinding
        // If the holder has no binding, the safe call skips the whole bind and the row keeps
        // whatever it showed before.
        binding?.apply {
            loadIcon(
                imageView = this.iconTwo,
                iconName = "star_icon"
            )
            loadIcon(
                imageView = this.iconOne,
                iconName = "right_arrow_theme"
            )
            this.setBook(item)
            loadImage(
                imageView = this.coverImage,
                imageUrl = item.cover
            )
            root.setClickListener(
                listener = BookItemListener(
                    item,
                    this@BookCardAdapter
                )
            )
            // Forces the setBook binding to apply now rather than on the next frame, so a recycled
            // card does not briefly show the previous book's fields.
            executePendingBindings()
        }
    }
}
