/*
 * Binds RechargeProduct packages into coin-pack rows and hides the tag, percent and bonus views
 * when they have nothing to show. Two screens use it in different ways: listener gets taps on the
 * coinPackageItem child view, and selectListener gets taps on the whole row. Each screen refreshes
 * through its own alias of setList.
 */
package app.payment.ui

import android.view.View
import android.widget.ImageView
import app.R
import app.image.loadImage as loadResImage
import app.model.RechargeProduct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.R as PictureR
import core.ext.setVisible
import java.util.Locale

class CoinPackageAdapter : BaseQuickAdapter<RechargeProduct, BaseViewHolder>(R.layout.coins_recharge_item) {

    /** The quick-pay dialog's package click; a tap on a package's card reaches it. */
    var listener: OnItemChildClickListener? = null
        set(value) {
            field = value
            // The child id is registered only here, so child taps reach the base adapter's
            // child-click dispatch only after a listener has been assigned.
            addChildClickViewIds(R.id.coinPackageItem)
            setOnItemChildClickListener(value)
        }

    /** The coin shop's package click; a tap on a package reaches it. */
    var selectListener: OnItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }

    /** The quick-pay dialog's list refresh (a (way, packages) result's packages). */
    fun setNewData(list: Collection<RechargeProduct>?) = setList(list)

    /** The coin shop's list refresh. */
    fun setData(list: Collection<RechargeProduct>?) = setList(list)
    
    override fun convert(holder: BaseViewHolder, item: RechargeProduct) {
        val iconImageView: ImageView = holder.getView(R.id.icon)
        iconImageView.loadResImage("ic_coins")
        holder.setText(R.id.tag, item.tag)

        val tagView = holder.getView<View>(R.id.tag)
        val tagText = item.tag
        
        // A null or blank tag hides the view. For example, " " hides it and "Hot" shows it.
        tagView.setVisible(!tagText.isNullOrBlank())
        

        holder.setText(R.id.price, item.price)
        holder.setText(R.id.coins, "${item.baseCoins}")
        holder.setText(R.id.bonus, "+${item.bonusValue} Bonus")
        holder.setText(PictureR.id.percent, String.format(
            Locale.getDefault(),
            "+%d%%", item.handselRatio
        ))

        // The view is hidden for a null or zero ratio. For example, 15 shows "+15%" from the
        // format above.
        if (item.handselRatio == null || item.handselRatio?.toInt() == 0 ) {
            holder.getView<View>(PictureR.id.percent).setVisible(false)
        } else {
            holder.getView<View>(PictureR.id.percent).setVisible(true)
        }

        // bonusValue is text. "50" parses to 50, so "+50 Bonus" shows. "0" or a negative number
        // hides the view. Null or non-numeric text such as "abc" gives null, and the check below
        // hides the view.
        val bonusVal = item.bonusValue?.toIntOrNull()
        if (bonusVal != null) {
            if (bonusVal > 0) {
                holder.getView<View>(R.id.bonus).setVisible(true)
            } else {
                holder.getView<View>(R.id.bonus).setVisible(false)
            }
        }
        if (bonusVal == null ) {
            holder.getView<View>(R.id.bonus).setVisible(false)
        }



    }


}
