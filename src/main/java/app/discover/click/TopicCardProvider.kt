/*
 * Binds each BookCategory into a topic card with image and name. It spaces cards by position and,
 * on click, routes to the genres path with the category's ids and name.
 */
package app.discover.click

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import app.image.BaseBookAdapter
import app.image.loadImageWithPlaceholder
import app.util.databinding.clickWithTrigger
import app.util.dp
import app.util.setMargins
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.BookCategory
import net.aihelp.R

/**
 * 题材卡片
 */
class TopicCardProvider : BaseBookAdapter<BookCategory>(R.layout.discover_item_topic_card) {
    override fun convert(holder: BaseViewHolder, item: BookCategory) {
        holder.getView<ImageView>(R.id.image).loadImageWithPlaceholder(
            item.cover, "fantacy_icon", "fantacy_icon"
        )
        holder.setText(
            R.id.name, item.name
        )
        // Every card gets a 10dp right margin. Only even positions (0, 2, 4…) also get a 10dp
        // bottom margin.
        if (holder.bindingAdapterPosition % 2 == 0) {
            setMargins(holder.itemView, 0, 0, dp(10), dp(10))
        } else {
            setMargins(holder.itemView, 0, 0, dp(10), 0)
        }
        // The genre opens on the genre page (GenresActivity), its tab chosen by cid and type.
        holder.itemView.clickWithTrigger {
            // Extras go under the keys cid, type and genres. The adapter's context is the one used
            // to navigate.
            ARouter.getInstance().build("/genres/genres")
                .withInt("cid", item.cid)
                .withInt("type", item.type)
                .withString("genres", item.name)
                .navigation(context)
        }

    }
}
