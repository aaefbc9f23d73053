/*
 * Shows book categories as icon-and-label tiles, dimming every tile except the one at
 * selectedPosition and adding a 20dp outer margin to the first and last tiles. selectedPosition is
 * public mutable state, and convert reads it only when a row is bound. After changing it, callers
 * must have the affected rows rebound before the new alpha shows. The default of -1 matches no
 * row, so no tile is highlighted.
 */
package app.reader.list.book.item

import android.widget.ImageView
import android.widget.TextView
import app.image.loadIcon
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.BookCategory
import net.aihelp.R
import common.ext.dpToPx
import app.util.setMargins

class ThemeAdapter(
    var selectedPosition: Int = -1
) : BaseQuickAdapter<BookCategory, BaseViewHolder>(
    2131493046
) {
    override fun convert(holder: BaseViewHolder, item: BookCategory) {
        val image = holder.getView<ImageView>(R.id.image)
        loadIcon(
            imageView = image,
            iconName = item.cover,
            iconName2 = "fantacy_icon",
            iconName3 = "fantacy_icon",
        )
        // Selection is by position, not by category, so it points at a different category if the
        // list changes.
        if (selectedPosition == holder.bindingAdapterPosition) {
            image.alpha = 1.0f
        } else {
            image.alpha = 0.4f
        }
        // Every space becomes a line break, so "Science Fiction" is shown on two lines.
        holder.getView<TextView>(R.id.text).text = item.name.replace(
            oldValue =" ",
            newValue = "\n"
        )

        // Extra outer margin on the first and last items
        when(holder.bindingAdapterPosition)
        {
            0->
            {
                holder.itemView.setMargins(dpToPx(20), 0, 0, 0)
            }
            // With a single item, position 0 matches the first branch, so that tile gets only the
            // left margin.
            data.lastIndex->
            {
                holder.itemView.setMargins(0, 0, dpToPx(20), 0)
            }
            else->
            {
                // Resets the margins so a recycled holder that was once first or last does not
                // keep its extra margin.
                holder.itemView.setMargins(0, 0, 0, 0)
            }
        }
    }
}
