/*
 * Binds pass records into cards that show each pass's creation time, its detail text, and a title
 * and card image chosen by its type. Taps on btnPurchase go to the base adapter's child-click
 * listener.
 */
package app.payment.ui

import android.widget.ImageView
import android.widget.TextView
import com.dalvidor.stories.R
import app.core.util.time.CacheAdapter
import app.image.loadResImage
import app.model.BookBenefitRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PassCreateTimeAdapter : BaseQuickAdapter<BookBenefitRecord, BaseViewHolder>(R.layout.pass_item) {
    init {
        addChildClickViewIds(R.id.btnPurchase)
    }

    override fun convert(holder: BaseViewHolder, item: BookBenefitRecord) {
        val imageView = holder.getView<ImageView>(R.id.cardView)
        val titleTxt = holder.getView<TextView>(R.id.titleTxt)
        val timeText = holder.getView<TextView>(R.id.tvTime)
        val cardDetailText = holder.getView<TextView>(R.id.cardDetailText)
        // Two pieces formatted from createTime are joined. The leading space in the second pattern
        // separates them.
        timeText.text = CacheAdapter.formatDate(item.createTime) + CacheAdapter.formatDateTime(item.createTime, " dd, yyyy HH:mm")
        cardDetailText.text = item.detail
        // Type 1 shows the record's own title and the special card. Any other type, including
        // null, shows "All books" and the normal card.
        if (item.type == 1) {

            titleTxt.text = item.title
            imageView.loadResImage("ic_pass_card_special")

        } else {
            titleTxt.text = "All books"
            imageView.loadResImage("ic_pass_card_normol")

        }

    }

}
