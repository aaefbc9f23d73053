/*
 * Lists chapter unlock rules as cards and highlights one of them. A full bind writes the discount
 * badge and the type and coin texts, then styles the card. A bind with the "select" payload only
 * restyles it. The styling takes its colours from whether the reading background is light and
 * whether the item's index equals selectedPosition, and getSelectedItem reads the rule at that
 * same index.
 */
package app.reader.ui.click

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseItemAdapter
import com.dalvidor.stories.R
import app.image.getColor
import app.model.ChapterUnlockRule
import app.reader.config.ReadingPreferences
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import common.ext.dp as dpInt
import core.ext.setVisible
import java.util.Locale

class UnlockItemAdapter :
    BaseItemAdapter<ChapterUnlockRule, BaseViewHolder>(R.layout.item_chapter_unlock) {

    /**
     * Index into data of the highlighted rule, so the first rule is highlighted by default. The
     * setter only stores the value and notifies nothing, so rows already on screen keep their old
     * style until they are rebound, for example through a "select" payload.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
        }

    /**
     * Only the first payload is inspected. An empty payload list, or a first payload other than
     * "select", does a full bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ChapterUnlockRule,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            if (payloads[0] == "select") {
                // 仅刷新选中样式，不重新设置数据内容
                applySelectedStyle(holder, item)
            } else {
                convert(holder, item)
            }
        }
    }

    /**
     * Returns null for an empty list or an index past the end. For example, with three rules and
     * selectedPosition 3 it returns null.
     */
    fun getSelectedItem(): ChapterUnlockRule? {
        if (data.isEmpty()) return null
        return if (selectedPosition < data.size) data[selectedPosition] else null
    }

    /**
     * Selected cards get a 1dp white outline and a white type label with no stroke. Unselected
     * cards get no outline and a gray-200 label with a 1dp stroke. The light and dark branches
     * differ mainly in card fill and text colours.
     */
    fun applySelectedStyle(holder: BaseViewHolder, item: ChapterUnlockRule) {
        val clRoot = holder.getView<ShapeConstraintLayout>(R.id.clRoot)
        val llUnlockType = holder.getView<ShapeLinearLayout>(R.id.llUnlockType)
        val typeTv = holder.getView<TextView>(R.id.tv_type)
        val coinTv = holder.getView<TextView>(R.id.tv_coin)
        val discountTv = holder.getView<TextView>(R.id.tv_discount_coin)
        val consumeTv = holder.getView<TextView>(R.id.tv_consume)
        if (ReadingPreferences.isLightBackground()) {
            if (selectedPosition == positionOf(item)) {
                // Every branch sets strokeSize explicitly before intoBackground, so a recycled
                // card never keeps the outline from its previous state.
                clRoot.shapeDrawableBuilder.apply {
                    solidColor = getColor(R.color.color_media_5)
                    strokeColor = getColor(R.color.color_white)
                    strokeSize = 1.dpInt
                    intoBackground()
                }
                llUnlockType.shapeDrawableBuilder.apply {
                    solidColor = getColor(R.color.color_white)
                    strokeSize = 0
                    intoBackground()
                }
                discountTv.setTextColor(getColor(R.color.color_gray_700))
                consumeTv.setTextColor(getColor(R.color.color_gray_500))
            } else {
                clRoot.shapeDrawableBuilder.apply {
                    solidColor = getColor(R.color.color_media_5)
                    strokeColor = getColor(R.color.color_white)
                    strokeSize = 0
                    intoBackground()
                }
                llUnlockType.shapeDrawableBuilder.apply {
                    strokeColor = getColor(R.color.color_white)
                    solidColor = getColor(R.color.color_gray_200)
                    strokeSize = 1.dpInt
                    intoBackground()
                }
                discountTv.setTextColor(getColor(R.color.color_gray_700))
                consumeTv.setTextColor(getColor(R.color.color_gray_500))
            }
            coinTv.setTextColor(getColor(R.color.color_gray_700))
            typeTv.setTextColor(getColor(R.color.color_gray_700))
        } else {
            if (selectedPosition == positionOf(item)) {
                clRoot.shapeDrawableBuilder.apply {
                    solidColor = getColor(R.color.color_media_4)
                    strokeColor = getColor(R.color.color_white)
                    strokeSize = 1.dpInt
                    intoBackground()
                }
                llUnlockType.shapeDrawableBuilder.apply {
                    solidColor = getColor(R.color.color_white)
                    strokeSize = 0
                    intoBackground()
                }
                coinTv.setTextColor(getColor(R.color.color_black))
                discountTv.setTextColor(getColor(R.color.color_black))
                consumeTv.setTextColor(getColor(R.color.color_black_60))
            } else {
                clRoot.shapeDrawableBuilder.apply {
                    solidColor = getColor(R.color.color_media_4)
                    strokeColor = getColor(R.color.color_white)
                    strokeSize = 0
                    intoBackground()
                }
                llUnlockType.shapeDrawableBuilder.apply {
                    strokeColor = getColor(R.color.color_gray_40)
                    strokeSize = 1.dpInt
                    solidColor = getColor(R.color.color_gray_200)
                    intoBackground()
                }
                coinTv.setTextColor(getColor(R.color.color_black))
                discountTv.setTextColor(getColor(R.color.color_black))
                consumeTv.setTextColor(getColor(R.color.color_black_60))
            }
            typeTv.setTextColor(getColor(R.color.color_gray_88))
        }
        // Writes the consume value in bold as the text of consumeTv. Because this runs inside
        // applySelectedStyle, it also runs on a "select"-only refresh.
        SpanUtils.with(consumeTv)
            .append(item.consume.toString())
            .setBold()
            .create()
    }

    /**
     * The badge reads, for example, "20% OFF" for a discount of 20, and its visibility follows
     * discount > 0. The texts are written first and the selection style is applied last.
     */
    override fun convert(holder: BaseViewHolder, item: ChapterUnlockRule) {
        holder.setText(R.id.tv_off, String.format(Locale.getDefault(), "%d%% OFF", item.discount))
            .getView<View>(R.id.tv_off).setVisible(item.discount > 0)
        holder.setText(R.id.tv_type, item.unlockTypeDes)
            .setText(R.id.tv_coin, item.coinConsume.toString())
        applySelectedStyle(holder, item)
    }

    /** The item's index in data, which selectedPosition is compared with. */
    private fun positionOf(item: ChapterUnlockRule) = getItemPosition(item)
}
