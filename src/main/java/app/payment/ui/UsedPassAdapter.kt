/*
 * Binds used pass records into cards showing when each pass was used, its detail and its own
 * title. Only the card image depends on the type.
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

class UsedPassAdapter : BaseQuickAdapter<BookBenefitRecord, BaseViewHolder>(R.layout.pass_user) {
    override fun convert(holder: BaseViewHolder, item: BookBenefitRecord) {
        val imageView = holder.getView<ImageView>(R.id.cardView)
        val timeText = holder.getView<TextView>(R.id.tvTime)
        val cardDetailText = holder.getView<TextView>(R.id.cardDetailText)
        val titleTxt = holder.getView<TextView>(R.id.titleTxt)

        // Two pieces formatted from useTime are joined, the second with the pattern " dd, yyyy
        // HH:mm".
        timeText.text = CacheAdapter.formatDate(item.useTime) + CacheAdapter.formatDateTime(item.useTime, " dd, yyyy HH:mm")
        cardDetailText.text = item.detail
        titleTxt.text = item.title

        // The title is never replaced here. Type 1 gets the special card image, and every other
        // type gets the normal one.
        if (item.type == 1) {
            imageView.loadResImage("ic_pass_card_special")

        } else {
            imageView.loadResImage("ic_pass_card_normol")
        }

    }
}
