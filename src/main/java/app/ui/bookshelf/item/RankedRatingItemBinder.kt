/*
 * Binds a BookSummary into a ranked book row by setting the bound book, loading local icons and
 * the cover, and showing a rank badge. The rank comes from the holder's adapter position, plus one
 * when a header is shown. Ranks below 99 show the badge and the others hide it.
 */
package app.ui.bookshelf.item

import android.widget.TextView
import app.binder.BaseItemBinder
import app.image.loadBookCover
import app.image.loadLocalImage
import app.image.setBackgroundFromPath
import app.model.BookSummary
import app.ui.binding.ItemBookBinding
import app.common.ext.setDebouncedClick
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import common.ext.visible
import com.dalvidor.stories.R

class RankedRatingItemBinder : BaseItemBinder<BookSummary, BaseDataBindingHolder<ItemBookBinding>>(
    R.layout.layout_book_item_rank
) {

    override fun convert(holder: BaseDataBindingHolder<ItemBookBinding>, item: BookSummary) {
        val binding: ItemBookBinding? = holder.dataBinding
        binding?.let { recycler ->
            recycler.book = item
            binding.scoreIcon.loadLocalImage("star_icon")
            binding.readIcon.loadLocalImage("right_arrow_theme")
            binding.rankLayout.setBackgroundFromPath("rank_icon")
            binding.cover.loadBookCover(item.cover)
            val textView = holder.getView<TextView>(R.id.rank_tv)
            // For example, position 4 with a header shown gives 5, which is displayed as "05".
            val count = holder.bindingAdapterPosition + if (isHeaderShown()) 1 else 0
            if (count < 99) {
                binding.rankLayout.visible(true)
                textView.visible(true)
                // single-digit ranks are shown with a leading zero
                if (count < 10) textView.text =
                    StringBuilder().append("0").append(count).toString()
                else textView.text = count.toString()
            } else {
                // Both views are hidden explicitly so that a recycled row does not keep an earlier
                // rank badge.
                textView.visible(false)
                binding.rankLayout.visible(false)
            }
            holder.itemView.setDebouncedClick(listener = BookItemClickListener(item, this@RankedRatingItemBinder))
            // Applies pending bindings now so that the row shows this item before it is drawn.
            binding.executePendingBindings()
        }
    }
}
