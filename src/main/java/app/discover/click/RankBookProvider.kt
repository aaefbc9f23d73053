/*
 * Binds each BookSummary into a ranked item. Along with the cover and title, it shows a two-digit
 * rank badge taken from the item's position, or hides the badge. It then sets edge margins and
 * attaches a click listener that receives the item and this adapter.
 */
package app.discover.click

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.BaseBookAdapter
import app.image.loadDrawable
import app.image.loadImage
import app.util.databinding.clickWithTrigger
import app.util.dp
import app.util.setMargins
import app.util.setVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.BookSummary
import net.aihelp.R

class RankBookProvider : BaseBookAdapter<BookSummary>(R.layout.discover_item_book_rank) {
    override fun convert(holder: BaseViewHolder, item: BookSummary) {
        holder.getView<ImageView>(R.id.cover).loadImage(item.cover)
        holder.setText(
            R.id.title, item.bookName
        )

        holder.getView<View>(R.id.rank_icon).loadDrawable("rank_icon")
        val rankName = holder.getView<TextView>(R.id.rank_name)
        val bindingAdapterPosition = holder.bindingAdapterPosition
        rankName.apply {
            // 只显示前 99 名，个位数排名补零
            if (bindingAdapterPosition < 99) {
                setVisible(holder.getView<View>(R.id.rank_icon), true)
                setVisible(this, true)
                // Positions are zero-based, so position 0 shows "01" and position 8 shows "09".
                // From position 9 on, the number is printed as it is, for example "10", up to "99"
                // at position 98.
                if (bindingAdapterPosition < 9) text =
                    "0" + (bindingAdapterPosition + 1)
                else text = "${bindingAdapterPosition + 1}"
            } else {
                // The icon and label must be hidden here, since a reused view may have shown them
                // for a lower position.
                setVisible(holder.getView<View>(R.id.rank_icon), false)
                setVisible(this, false)
            }
        }

        when (holder.bindingAdapterPosition) {
            0 -> setMargins(holder.itemView, dp(10), 0, 0, 0)
            data.lastIndex -> {
                setMargins(holder.itemView, 0, 0, dp(10), 0)
            }

            else -> setMargins(holder.itemView, 0, 0, 0, 0)
        }
        holder.itemView.clickWithTrigger(listener = BookInfoClickListener2(item, this))

    }


}
