/*
 * Binds NamedRatio items to payment_method_item rows, each with an icon chosen by the item's name,
 * an optional "+N%" label and a check mark on the row at selectedPosition. To change the
 * selection, the caller sets selectedPosition and then notifies with the "select" payload, which
 * redraws only the check mark. Any other payload, or a full bind, redraws the whole row. listener
 * and selectListener are one listener under two names.
 */
package app.payment.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Locale

import com.dalvidor.stories.R

import app.model.NamedRatio

import app.image.loadImage

import core.util.dp
import core.util.setMargins

class PaymentMethodAdapter : BaseQuickAdapter<NamedRatio, BaseViewHolder> {
    /**
     * The default of 0 marks the first row. Setting this field does not redraw any row, so the
     * caller must notify the adapter afterwards.
     */
    @JvmField
    var selectedPosition: Int = 0

    /** The quick-pay dialog's payment-way tap. */
    var listener: OnItemClickListener? = null
        set(value) {
            field = value
            // Also registers the value as the base adapter's item-click listener, so assigning
            // null removes it.
            setOnItemClickListener(value)
        }

    /** The coin shop's name for the payment-way tap. */
    var selectListener: OnItemClickListener?
        get() = listener
        set(value) {
            // Goes through listener's setter, so the base adapter registration happens for this
            // name too.
            listener = value
        }

    /** Shows [list] as the payment ways. */
    fun setData(list: List<NamedRatio>) = setList(list)

    constructor() : super(R.layout.payment_method_item)

    constructor(flag: Boolean) : super(R.layout.payment_method_item)

    constructor(flag: Boolean, value: Int) : super(R.layout.payment_method_item)

    /**
     * Only the first payload is checked. "select" updates the check mark alone, and any other
     * payload falls back to a full bind.
     */
    override fun convert(helper: BaseViewHolder, item: NamedRatio, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            if (payloads[0] == "select") {
                val selectView = helper.getView<ImageView>(R.id.imgPaymentSelect)
                selectView.loadImage("payment_select")
                if (selectedPosition == getItemPosition(item)) {
                    selectView.visibility = View.VISIBLE
                } else {
                    selectView.visibility = View.GONE
                }
            } else {
                convert(helper, item)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NamedRatio) {
        // With a single item, position 0 matches the first branch, so that row gets only the left
        // margin.
        val position = helper.bindingAdapterPosition
        // Only the first and last items get an outer margin
        when (position) {
            0 -> {
                helper.itemView.setMargins(18.dp(), 0, 0, 0)
            }
            data.lastIndex -> {
                helper.itemView.setMargins(0, 0, 18.dp(), 0)
            }
            else -> {
                // Middle rows clear their margins because a reused view may still carry the
                // margins of an end row.
                helper.itemView.setMargins(0, 0, 0, 0)
            }
        }
        val headImg = helper.getView<ImageView>(R.id.imgPaymentHeadImg)
        val selectView = helper.getView<ImageView>(R.id.imgPaymentSelect)
        val tvPaymentRatio = helper.getView<TextView>(R.id.tvPaymentRatio)

        // For a name not listed here, this method does not load any icon into headImg.
        when (item.name) {
            "SpongeBob" -> headImg.loadImage("payment_credit_card")
            "Official" -> headImg.loadImage("payment_official")
            "Primeval" -> headImg.loadImage("payment_google_pay")
            "Patrick" -> headImg.loadImage("payment_pay_pal")
            "BestDeal" -> headImg.loadImage("payment_best_deal")
            "Plankton" -> headImg.loadImage("payment_plankton")
        }
        selectView.loadImage("payment_select")
        if (item.ratio > 0) {
            // For example, a ratio of 5 shows "+5%", where %% prints a literal percent sign. A
            // ratio of 0 or less hides the label.
            tvPaymentRatio.text = String.format(Locale.getDefault(), "+%d%%", item.ratio)
            tvPaymentRatio.visibility = View.VISIBLE
        } else {
            tvPaymentRatio.visibility = View.GONE
        }
        // Uses the same test as the "select" payload path, so a full bind and a partial bind show
        // the same check mark.
        if (selectedPosition == getItemPosition(item)) {
            selectView.visibility = View.VISIBLE
        } else {
            selectView.visibility = View.GONE
        }
    }
}
