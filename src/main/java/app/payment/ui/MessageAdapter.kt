/*
 * Shows notification rows in one of two layouts, chosen by each item's itemType (1 or 2), with a
 * checkbox that is visible only in select mode. Turning select mode on or off clears every
 * selection and resets the list so that every row rebinds. A partial rebind carrying the "select"
 * payload redraws only the checkbox image. Java callers reach the rows and the mode through items
 * and editMode.
 */
package app.payment.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.dalvidor.stories.R
import app.image.loadImage
import app.image.loadResImage
import app.model.NotificationItem
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Date

class MessageAdapter :
    BaseMultiItemQuickAdapter<NotificationItem, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.msg_item)
        addItemType(2, R.layout.msg_pupscontent_item)
    }

    /**
     * convert reads this to show or hide each checkbox. Change it through setSelectMode so that
     * rows are rebound and selections cleared.
     */
    @JvmField
    var selectMode = false

    /** The rows' messages, under the name the inbox list's Java pieces read (the adapter's data list, which setList fills in place). */
    @JvmField
    val items: MutableList<NotificationItem> = data

    /** Edit mode (selectMode), as the inbox list's Java pieces read and set it. */
    @JvmField
    var editMode = false

    /**
     * Keeps editMode and selectMode in step. Assigning editMode directly changes neither
     * selectMode nor the rows.
     */
    fun setEditMode(mode: Boolean) {
        editMode = mode
        setSelectMode(mode)
    }

    override fun convert(holder: BaseViewHolder, item: NotificationItem, payloads: List<Any>) {
        // Only the first payload is checked, so at least one must be present. Any payload other
        // than "select" falls back to a full bind.
        if (payloads.first() == "select") {
            holder.getView<ImageView>(R.id.imgSelect).loadResImage(
                if (item.isSelected) "checkbox_select" else "checkbox_unselect"
            )
        } else {
            convert(holder, item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(mode: Boolean) {
        this.selectMode = mode
        // map builds a new list of the same item objects with isSelected cleared. setList then
        // puts that list in as the data and refreshes every row, so each checkbox follows the new
        // mode.
        data.map {
            it.isSelected = false
            it
        }.let {
            setList(it)
        }
    }

    override fun convert(holder:  BaseViewHolder, item: NotificationItem) {
        when (item.itemType) {
            1 -> {
                val coverView = holder.getView<View>(R.id.cover)
                val cover = coverView as? ImageView
                // The cover loads only when the view is an ImageView and the item's cover string
                // is non-empty.
                if (cover != null && !TextUtils.isEmpty(item.cover)) {
                    cover.loadImage(item.cover.orEmpty())
                }

                holder.getView<ImageView>(R.id.imgSelect).loadResImage(
                    if (item.isSelected) "checkbox_select" else "checkbox_unselect"
                )

                holder.setText(
                    R.id.tvTitle,
                    if (TextUtils.isEmpty(item.notifyTitle)) "" else item.notifyTitle
                )

                holder.setText(
                    R.id.tvContent,
                    if (TextUtils.isEmpty(item.notifyContent)) "" else item.notifyContent
                )

                // The red dot is gone once the message has been read.
                holder.setGone(R.id.redDotView, item.hasRead)

                holder.setText(
                    R.id.tvTime,
                    TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm").format(Date(item.notifyTime))
                )

                holder.setGone(R.id.imgSelect, !selectMode)

            }

            // Binds the same fields as type 1, except for the cover image.
            2 -> {

                holder.getView<ImageView>(R.id.imgSelect).loadResImage(
                    if (item.isSelected) "checkbox_select" else "checkbox_unselect"
                )

                holder.setText(
                    R.id.tvTitle,
                    if (TextUtils.isEmpty(item.notifyTitle)) "" else item.notifyTitle
                )

                holder.setText(
                    R.id.tvContent,
                    if (TextUtils.isEmpty(item.notifyContent)) "" else item.notifyContent
                )
                holder.setGone(R.id.redDotView, item.hasRead)

                holder.setText(
                    R.id.tvTime,
                    TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm").format(Date(item.notifyTime))
                )
                holder.setGone(R.id.imgSelect, !selectMode)

            }

        }

    }
}
