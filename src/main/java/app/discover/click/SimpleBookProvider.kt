/*
 * Binds each BookSummary into a simple item with cover and name, then attaches a click listener
 * that receives the item and this adapter. Unlike the sibling providers, it sets no position-based
 * margins.
 */
package app.discover.click

import android.widget.ImageView
import app.image.BaseBookAdapter
import app.image.loadImage
import app.util.databinding.clickWithTrigger
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.BookSummary
import net.aihelp.R

class SimpleBookProvider : BaseBookAdapter<BookSummary>(R.layout.discover_item_book_simple) {
    override fun convert(holder: BaseViewHolder, item: BookSummary) {
        holder.getView<ImageView>(R.id.cover).loadImage(item.cover)
        holder.setText(
            R.id.book_name, item.bookName
        )

        holder.itemView.clickWithTrigger(listener = BookInfoClickListener5(item, this))

    }
}
