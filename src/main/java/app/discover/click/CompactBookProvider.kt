/*
 * Binds each BookSummary into a compact item with cover and title. It sets edge margins from the
 * item's position and attaches a click listener that receives the item and this adapter.
 */
package app.discover.click

import android.widget.ImageView
import app.image.BaseBookAdapter
import app.image.loadImage
import app.util.databinding.clickWithTrigger
import app.util.dp
import app.util.setMargins
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.BookSummary
import net.aihelp.R

/**
 * 紧凑样式书籍项：封面 + 书名
 */
class CompactBookProvider : BaseBookAdapter<BookSummary>(R.layout.discover_item_book_compact) {
    override fun convert(holder: BaseViewHolder, item: BookSummary) {
        holder.getView<ImageView>(R.id.cover).loadImage(item.cover)
        holder.setText(
            R.id.title, item.bookName
        )

        // Position 0 gets a 10dp left margin and the last index a 10dp right margin. All other
        // positions are reset to zero so reused views lose old margins. In a list of one, only the
        // left margin applies.
        when (holder.bindingAdapterPosition) {
            0 -> setMargins(holder.itemView, dp(10), 0, 0, 0)
            data.lastIndex -> {
                setMargins(holder.itemView, 0, 0, dp(10), 0)
            }

            else -> setMargins(holder.itemView, 0, 0, 0, 0)
        }
        holder.itemView.clickWithTrigger(listener = BookInfoClickListener3(item, this))

    }
}
