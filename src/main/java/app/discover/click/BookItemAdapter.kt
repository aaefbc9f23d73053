package app.discover.click

import android.widget.ImageView
import app.common.util.parseScore
import app.common.ext.setDebouncedClick as throttleClick
import app.model.BookSummary
import app.image.BaseBookAdapter
import app.image.loadImage
import common.ext.dp
import core.ext.setVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.aihelp.R
import ratingbar.CustomerRatingBar

class BookItemAdapter : BaseBookAdapter<Any>(R.layout.item_book_info) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val item = item as BookSummary
        val ivThumb = holder.getView<ImageView>(R.id.iv_thumb)
        ivThumb.loadImage(item.cover)
        holder.setText(R.id.title, item.bookName)
        holder.setText(R.id.tv_content, item.intro)
        val rbBar = holder.getView<CustomerRatingBar>(R.id.rb_bar)
        // A missing or unparseable score falls back to zero stars.
        val grade = item.score?.parseScore() ?: 0f
        rbBar.updateStars(grade)

        // Pad the first two and the last two items
        when (holder.bindingAdapterPosition) {
            0, 1 -> holder.itemView.setPadding(10.dp, 0, 0, 0)
            data.lastIndex, data.lastIndex - 1 -> holder.itemView.setPadding(0, 0, 10.dp, 0)
            else -> holder.itemView.setPadding(0, 0, 0, 0)
        }
        holder.itemView.throttleClick(listener = BookInfoClickListener(item, this))
    }

}
