package app.discover.click

import android.widget.ImageView
import common.ext.dp
import core.ext.setVisible
import app.model.HomepageResponse
import app.image.BaseBookAdapter
import app.image.getColor
import app.image.loadImage
import app.image.loadLocalImage as setImageByName
import app.common.ext.setDebouncedClick as throttleClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.dalvidor.stories.R

/**
 * Binds one homepage column card: up to three covers, a layout-type-specific background and badge,
 * and a throttled click handler.
 */
class HomeColumnAdapter : BaseBookAdapter<Any>(R.layout.item_discover_column) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val item = item as HomepageResponse.Column
        // When the position is 0 and also the last index, the first branch wins, so a single
        // column gets only the left 20dp padding.
        when (holder.bindingAdapterPosition) {
            0 -> holder.itemView.setPadding(20.dp, 0, 0, 0)
            data.lastIndex -> holder.itemView.setPadding(0, 0, 20.dp, 0)
            else -> holder.itemView.setPadding(0, 0, 0, 0)
        }
        holder.setText(R.id.tv_card_title, item.name)
        val ivCover1 = holder.getView<ImageView>(R.id.iv_cover1)
        val ivCover2 = holder.getView<ImageView>(R.id.iv_cover2)
        val ivCover3 = holder.getView<ImageView>(R.id.iv_cover3)
        val bookInfoItems = item.bookInfoItems
        // Show up to three covers, hiding the slots without a book
        if (bookInfoItems.isNullOrEmpty()) {
            ivCover1.setVisible(false)
            ivCover2.setVisible(false)
            ivCover3.setVisible(false)
        } else {
            // Three or more books show the first three covers; any further books are ignored.
            if (bookInfoItems.size > 2) {
                ivCover1.setVisible(true)
                ivCover2.setVisible(true)
                ivCover3.setVisible(true)
                ivCover1.loadImage(bookInfoItems.first().cover.orEmpty())
                ivCover2.loadImage(bookInfoItems[1].cover.orEmpty())
                ivCover3.loadImage(bookInfoItems[2].cover.orEmpty())
            } else if (bookInfoItems.size > 1) {
                ivCover1.setVisible(true)
                ivCover2.setVisible(true)
                ivCover3.setVisible(false)
                ivCover1.loadImage(bookInfoItems.first().cover.orEmpty())
                ivCover2.loadImage(bookInfoItems[1].cover.orEmpty())
            } else if (bookInfoItems.size > 0) {
                ivCover1.setVisible(true)
                ivCover2.setVisible(false)
                ivCover3.setVisible(false)
                ivCover1.loadImage(bookInfoItems.first().cover.orEmpty())
            }
        }
        val shapeClItem = holder.getView<ShapeConstraintLayout>(R.id.cl_card)
        // Layout type 3 gets the alternate background, a 40x26dp badge and its own caption; every
        // other value, including unknown ones, falls back to the 32x27dp default.
        when (item.layoutType) {
            3 -> {
                val shapeDrawableBuilder = shapeClItem.shapeDrawableBuilder
                shapeDrawableBuilder.setSolidColor(getColor(R.color.color_defaultshapecolor2))
                shapeDrawableBuilder.intoBackground()
                val ivCollect = holder.getView<ImageView>(R.id.iv_collect)
                val params = ivCollect.layoutParams
                params.width = 40.dp
                params.height = 26.dp
                // Reassigning layoutParams is what makes the view apply the new width and height.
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
                params.width = 32.dp
                params.height = 27.dp
                ivCollect.layoutParams = params
                ivCollect.setImageByName("book_count_30")
                holder.setText(R.id.tv_collect_desc, "Books with average\nrating of 4.5 and\nabove.")
            }
        }
        // A fresh listener is attached on every bind so the click reflects this item, not one from
        // a recycled view.
        holder.itemView.throttleClick(listener = ColumnClickListener(item, this))
    }
}
