/*
 * Binds each BookSummary into a detail-style item. For each item, convert fills the cover and text
 * fields and loads two bundled icons. It then sets the item's margins from its position and
 * attaches a click listener that receives the item and this adapter.
 */
package app.discover.click

import android.widget.ImageView
import app.image.BaseBookAdapter
import app.image.loadImage
import app.image.loadLocalIcon
import app.util.databinding.clickWithTrigger
import app.util.dp
import app.util.setMargins
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.BookSummary
import net.aihelp.R

/**
 * 详情：封面 + 书名 + 分类 + 分数
 */
class BookDetailProvider : BaseBookAdapter<BookSummary>(R.layout.discover_item_book_detail) {
    override fun convert(holder: BaseViewHolder, item: BookSummary) {
        holder.getView<ImageView>(R.id.cover).loadImage(item.cover)
        holder.setText(R.id.title, item.bookName)
        holder.setText(
            R.id.category,
            item.category
        )
        holder.setText(
            R.id.score,
            item.showScore()
        )

        holder.getView<ImageView>(R.id.score_image).loadLocalIcon("star_icon")
        holder.getView<ImageView>(R.id.image_right).loadLocalIcon("right_arrow_theme")
        // 首项留左边距，末项留右边距
        when (holder.bindingAdapterPosition) {
            0 -> setMargins(holder.itemView, dp(10), 0, 0, 0)
            data.lastIndex -> {
                setMargins(holder.itemView, 0, 0, dp(10), 0)
            }

            else -> setMargins(holder.itemView, 0, 0, 0, 0)
        }
        // The listener is made anew on each bind, so it holds the item the view now shows.
        holder.itemView.clickWithTrigger(listener = BookInfoClickListener4(item, this))

    }
}
