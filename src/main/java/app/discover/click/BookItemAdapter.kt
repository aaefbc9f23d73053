/*
 * Binds one BookSummary per row into the item_book_info layout (cover, name, intro and a star
 * grade), then sets edge padding by position and attaches a throttled click listener built from
 * the item and this adapter.
 */
package app.discover.click

import android.widget.ImageView
import app.common.util.parseScore
import app.common.util.throttleClick
import app.model.BookSummary
import app.ui.databinding.BaseBookAdapter
import app.discover.ext.loadImage
import app.discover.util.ActivityTracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.aihelp.R
import ratingbar.CustomerRatingBar

class BookItemAdapter : app.ui.databinding.BaseBookAdapter(R.layout.item_book_info) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val item = item as BookSummary
        val ivThumb = holder.getView<ImageView>(R.id.iv_thumb)
        ivThumb.loadImage(item.cover)
        holder.setText(R.id.title, item.bookName)
        holder.setText(R.id.tv_content, item.intro)
        val rbBar = holder.getView<CustomerRatingBar>(R.id.rb_bar)
        // A null score falls back to 0f, so updateStars runs on every bind.
        val grade = item.score?.parseScore() ?: 0f
        rbBar.updateStars(grade)

        // Pad the first two and the last two items
        when (holder.bindingAdapterPosition) {
            // The first matching branch wins: with three items, position 1 is also lastIndex - 1
            // but gets the left padding, and only position 2 gets the right.
            0, 1 -> ActivityTracker.setPadding(holder.itemView, ActivityTracker.dp(10), 0, 0, 0)
            data.lastIndex, data.lastIndex - 1 -> ActivityTracker.setPadding(holder.itemView, 0, 0, ActivityTracker.dp(10), 0)
            else -> ActivityTracker.setPadding(holder.itemView, 0, 0, 0, 0)
        }
        holder.itemView.throttleClick(listener = BookInfoClickListener(item, this))
    }

}
