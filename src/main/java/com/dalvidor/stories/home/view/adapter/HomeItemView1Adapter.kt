/*
 * A RecyclerView adapter for recommended-book cards. setData stores the list, writes one of three
 * gradient color pairs onto each item and refreshes; binding then reads those colors to paint each
 * card's background. Each time a card attaches, its width is set to screenWidth() minus dp(40F). A
 * tap passes the item, holder and adapter to ColumnClickAction.
 */
package com.dalvidor.stories.home.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.discover.click.ColumnClickAction
import app.shared.ui.image.loadCover
import app.shared.ui.image.setImageId
import app.model.RecommendBookItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import common.ext.dp
import common.ext.onClick
import common.ext.screenWidth
import net.aihelp.R

class HomeItemView1Adapter(val context: Context) : RecyclerView.Adapter<HomeItemView1Adapter.ViewHolder>() {

    private var items: List<RecommendBookItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val og = items[position]
        holder.getView<ImageView>(R.id.image).loadCover(og.cover)
        holder.setText(R.id.name, og.intro)
        holder.getView<ImageView>(R.id.star1).setImageId("home_right_arrow")
        // Items that pass through setData always get both colors. If either color is null, the
        // card keeps whatever background its recycled view already had.
        if (og.itemBgColor1 != null && og.itemBgColor2 != null) {
            val layout = holder.getView<ShapeConstraintLayout>(R.id.item)
            val shapeDrawableBuilder = layout.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidGradientColors(og.itemBgColor1!!, og.itemBgColor2!!)
            shapeDrawableBuilder.intoBackground()
        }
        holder.itemView.onClick { ColumnClickAction(og, holder, this).invoke(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item1, parent, false)
        return ViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val params = holder.itemView.layoutParams
        // This runs on attach rather than in onCreateViewHolder, so it overrides the layout's
        // width every time the view enters the window.
        params.width = screenWidth() - dp(40F)
        holder.itemView.layoutParams = params
    }

    fun setData(data: List<RecommendBookItem>) {
        items = data
        // The offset aligns the three-step color cycle to the end of the list, so the last item
        // always falls on case 2. With size 7, the offset is 2, so index 0 maps to 2, index 1 to 0
        // and index 6 to 2. With size 6, the offset is 0 and index 5 maps to 2.
        val offset = if (data.size % 3 == 0) 0 else 3 - (data.size % 3)
        data.forEachIndexed { index, og ->
            when ((index + offset) % 3) {
                0 -> {
                    og.itemBgColor1 = Color.parseColor("#FAB9B0")
                    og.itemBgColor2 = Color.parseColor("#FFD49E")
                }

                1 -> {
                    og.itemBgColor1 = Color.parseColor("#A6D9FC")
                    og.itemBgColor2 = Color.parseColor("#B6A5EA")
                }

                2 -> {
                    og.itemBgColor1 = Color.parseColor("#FFE0C2")
                    og.itemBgColor2 = Color.parseColor("#C2AFFF")
                }

                else -> {
                    og.itemBgColor1 = Color.parseColor("#FFE0C2")
                    og.itemBgColor2 = Color.parseColor("#C2AFFF")
                }
            }
        }
        // A full refresh is needed because the colors of every item may have changed.
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing when the index is outside the list.
     */
    fun getItem(i: Int): RecommendBookItem? {
        return items.getOrNull(i)
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view)
}
