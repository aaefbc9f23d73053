/*
 * Binds a BookSummary into a book introduction row. It loads the local star and arrow icons, sets
 * the bound book, attaches a debounced click handler built from the item and this binder, and
 * loads the cover.
 */
package app.ui.bookshelf.item

import app.binder.BaseItemBinder
import app.image.loadBookCover as loadImage
import app.image.loadLocalImage
import app.model.BookSummary
import app.ui.binding.BookItemBinding
import app.common.ext.setDebouncedClick
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvidor.stories.R

class StarRatingItemBinder : BaseItemBinder<BookSummary, BaseDataBindingHolder<BookItemBinding>>(
    R.layout.layout_book_introduction_h2
) {
    override fun convert(holder: BaseDataBindingHolder<BookItemBinding>, item: BookSummary) {
        val binding: BookItemBinding? = holder.dataBinding
        binding?.let {
            binding.scoreIcon.loadLocalImage("star_icon")
            binding.readIcon.loadLocalImage("right_arrow_theme")
            binding.book = item
            binding.root.setDebouncedClick(listener = BookItemOwnerClickListener(item, this@StarRatingItemBinder))
            binding.cover.loadImage(item.cover)
            // Applies pending bindings immediately so that the recycled row reflects this item at
            // once.
            binding.executePendingBindings()
        }
    }
}
