/*
 * Binds each book detail to a cover card showing its cover image and name, and resets the card's
 * start and end margins from its adapter position on every bind.
 */
package app.reader.ui.click

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseItemAdapter
import app.image.loadBookCover as loadCover
import com.dalvidor.stories.R
import app.model.BookDetail
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.ext.dp

class BookCoverAdapter :
    BaseItemAdapter<BookDetail, BaseViewHolder>(R.layout.item_book_cover) {
    // The detail page takes a tap on a cover or title as an item-child click.
    init { addChildClickViewIds(R.id.ivCover, R.id.tvTitle) }

    override fun convert(
        holder: BaseViewHolder,
        item: BookDetail
    ) {
        holder.getView<ImageView>(R.id.ivCover).loadCover(item.cover)
        holder.setText(R.id.tvTitle, item.bookName)
        val lp = holder.itemView.layoutParams
        // 首项与末项额外留出外侧边距
        (lp as? ViewGroup.MarginLayoutParams)?.let {
            // Every branch sets both margins so a recycled holder drops its old spacing. With five
            // items, position 0 gets 18dp start, position 4 gets 10dp start and 18dp end, and the
            // rest get 10dp start. A lone item matches the first branch and gets no end margin.
            when {
                holder.absoluteAdapterPosition == 0 -> {
                    it.marginStart = 18f.dp
                    it.marginEnd = 0
                }

                holder.absoluteAdapterPosition == itemCount - 1 -> {
                    it.marginStart = 10f.dp
                    it.marginEnd = 18f.dp
                }

                else -> {
                    it.marginStart = 10f.dp
                    it.marginEnd = 0
                }
            }
        }
    }
}
