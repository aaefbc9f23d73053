/*
 * Binds pass records into cards stamped with each pass's expiry time, its detail text, and a title
 * and card image chosen by its type.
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

class PassExpireTimeAdapter : BaseQuickAdapter<BookBenefitRecord, BaseViewHolder>(R.layout.pass_expire) {

    override fun convert(holder: BaseViewHolder, item: BookBenefitRecord) {
        val timeText = holder.getView<TextView>(R.id.tvTime)
        val imageView = holder.getView<ImageView>(R.id.cardView)
        val titleTxt = holder.getView<TextView>(R.id.titleTxt)
        val cardDetailText = holder.getView<TextView>(R.id.cardDetailText)

        // Two pieces formatted from expireTime are joined. The leading space in the second pattern
        // separates them.
        timeText.text = CacheAdapter.formatDate(item.expireTime) + CacheAdapter.formatDateTime(item.expireTime, " dd, yyyy HH:mm")
        cardDetailText.text = item.detail

        // Only type 1 keeps its own title and gets the special card. Every other type reads "All
        // books" with the normal card.
        if (item.type == 1) {
            titleTxt.text = item.title
            imageView.loadResImage("ic_pass_card_special")
        } else {
            titleTxt.text = "All books"
            imageView.loadResImage("ic_pass_card_normol")


        }

    }
}
