/*
 * Binds HomepageResponse.Column cards into the item_discover_column layout. Each bind pads the
 * outer cards by position and fills up to three cover slots from the column's books. It then
 * styles the card by layoutType (background colour, badge size and image, description text) and
 * attaches a throttled click listener built from the column and this adapter. Each branch resets
 * padding, slot visibility, badge and text, so a recycled holder shows nothing from its previous
 * column.
 */
package app.discover.click

import android.widget.ImageView
import app.discover.util.ActivityTracker
import app.model.HomepageResponse
import app.ui.databinding.BaseBookAdapter
import app.discover.ext.getColor
import app.discover.ext.loadImage
import app.discover.ext.setImageByName
import app.common.util.throttleClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.dalvidor.stories.R

class HomeColumnAdapter : BaseBookAdapter(R.layout.item_discover_column) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be HomepageResponse.Column; any other type fails this cast.
        val item = item as HomepageResponse.Column
        when (holder.bindingAdapterPosition) {
            0 -> ActivityTracker.setPadding(holder.itemView, ActivityTracker.dp(20), 0, 0, 0)
            // With a single item, position 0 is also lastIndex, but the first branch wins, so it
            // gets only the left 20 dp.
            data.lastIndex -> ActivityTracker.setPadding(holder.itemView, 0, 0, ActivityTracker.dp(20), 0)
            else -> ActivityTracker.setPadding(holder.itemView, 0, 0, 0, 0)
        }
        holder.setText(R.id.tv_card_title, item.name)
        val ivCover1 = holder.getView<ImageView>(R.id.iv_cover1)
        val ivCover2 = holder.getView<ImageView>(R.id.iv_cover2)
        val ivCover3 = holder.getView<ImageView>(R.id.iv_cover3)
        val bookInfoItems = item.bookInfoItems
        // Show up to three covers, hiding the slots without a book
        if (bookInfoItems.isNullOrEmpty()) {
            ActivityTracker.setVisible(ivCover1, false)
            ActivityTracker.setVisible(ivCover2, false)
            ActivityTracker.setVisible(ivCover3, false)
        } else {
            // Three or more books fill all three slots and ignore the rest; for example, five
            // books show items 0, 1 and 2.
            if (bookInfoItems.size > 2) {
                ActivityTracker.setVisible(ivCover1, true)
                ActivityTracker.setVisible(ivCover2, true)
                ActivityTracker.setVisible(ivCover3, true)
                ivCover1.loadImage(bookInfoItems.first().cover)
                ivCover2.loadImage(bookInfoItems[1].cover)
                ivCover3.loadImage(bookInfoItems[2].cover)
            } else if (bookInfoItems.size > 1) {
                ActivityTracker.setVisible(ivCover1, true)
                ActivityTracker.setVisible(ivCover2, true)
                // The unused slot is hidden explicitly because a recycled view may still hold an
                // earlier cover.
                ActivityTracker.setVisible(ivCover3, false)
                ivCover1.loadImage(bookInfoItems.first().cover)
                ivCover2.loadImage(bookInfoItems[1].cover)
            } else if (bookInfoItems.size > 0) {
                ActivityTracker.setVisible(ivCover1, true)
                ActivityTracker.setVisible(ivCover2, false)
                ActivityTracker.setVisible(ivCover3, false)
                ivCover1.loadImage(bookInfoItems.first().cover)
            }
        }
        val shapeClItem = holder.getView<ShapeConstraintLayout>(R.id.cl_card)
        // Only layoutType 3 gets the alternate colour, the 40x26 dp badge named book_count_100 and
        // its own text; every other value falls to the else branch.
        when (item.layoutType) {
            3 -> {
                val shapeDrawableBuilder = shapeClItem.shapeDrawableBuilder
                shapeDrawableBuilder.setSolidColor(getColor(R.color.color_defaultshapecolor2))
                shapeDrawableBuilder.intoBackground()
                val ivCollect = holder.getView<ImageView>(R.id.iv_collect)
                // The badge size is written back through layoutParams on both branches, since a
                // recycled view keeps the size set by the other layout type.
                val params = ivCollect.layoutParams
                params.width = ActivityTracker.dp(40)
                params.height = ActivityTracker.dp(26)
                ivCollect.layoutParams = params
                ivCollect.setImageByName("book_count_100")
                holder.setText(R.id.tv_collect_desc, "Books that most\nusers enjoy reading.")
            }
            else -> {
                val shapeDrawableBuilder = shapeClItem.shapeDrawableBuilder
                shapeDrawableBuilder.setSolidColor(getColor(R.color.color_defaultshapecolor))
                shapeDrawableBuilder.intoBackground()
                val ivCollect = holder.getView<ImageView>(R.id.iv_collect)
                val params = ivCollect.layoutParams
                params.width = ActivityTracker.dp(32)
                params.height = ActivityTracker.dp(27)
                ivCollect.layoutParams = params
                ivCollect.setImageByName("book_count_30")
                holder.setText(R.id.tv_collect_desc, "Books with average\nrating of 4.5 and\nabove.")
            }
        }
        // This runs on every bind with the current column and this adapter.
        holder.itemView.throttleClick(listener = ColumnClickListener(item, this))
    }
}
