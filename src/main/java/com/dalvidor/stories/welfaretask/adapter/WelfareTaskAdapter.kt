/*
 * Binds each TaskInfo to a row of item_task_layout. The first award becomes a "+amount label"
 * string, and the title and button name fill the text views. The done and canAcceptAward flags,
 * plus the taskId, pick the button's background and text colour. Row margins depend on the row's
 * position, and taps on taskClickArea go to the adapter's child-click listener.
 */
package com.dalvidor.stories.welfaretask.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvidor.stories.R
import app.image.getColor
import app.image.loadImage
import common.ext.dp
import app.model.TaskInfo

class WelfareTaskAdapter :
    BaseQuickAdapter<TaskInfo, BaseViewHolder>(
        R.layout.item_task_layout,
    ) {
    /**
     * Registering taskClickArea sends its clicks to any OnItemChildClickListener set on this
     * adapter rather than treating them as a row click.
     */
    init {
        addChildClickViewIds(R.id.taskClickArea)
    }

    /**
     * Runs on every bind, including rebinding a recycled row, so each per-item view property is
     * set again on each call.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: TaskInfo
    ) {
        val taskLayout = holder.getView<ConstraintLayout>(R.id.taskLayout)
        val awardTxt = holder.getView<TextView>(R.id.awardTxt)
        val taskDesc = holder.getView<TextView>(R.id.taskDesc)
        val taskBtn = holder.getView<TextView>(R.id.taskBtn)

        holder.getView<ImageView>(R.id.coinsIcon)
            .loadImage("ic_coins_welfare_task")



        // Only the first award is shown; a null or empty awardList clears the text in the else
        // branch.
        val awardItem = item.awardList?.firstOrNull()

        if (awardItem != null) {
            val awardType = awardItem.awardType

            // Each known type appends its own label after the amount, e.g. type 2 with amount 3
            // gives "+3 PassCard"; a type outside 0 to 4 matches no branch and sets no text.
            when (awardType) {
                0 -> {
                    awardTxt.text = StringBuilder()
                        .append('+'.toString())
                        .append(awardItem.awardAmount)
                        .append(" Coins")
                        .toString()
                }

                1 -> {
                    awardTxt.text = StringBuilder()
                        .append('+'.toString())
                        .append(awardItem.awardAmount)
                        .append(" Bonus")
                        .toString()
                }

                2 -> {
                    awardTxt.text = StringBuilder()
                        .append('+'.toString())
                        .append(awardItem.awardAmount)
                        .append(" PassCard")
                        .toString()
                }

                3 -> {
                    awardTxt.text = StringBuilder()
                        .append('+'.toString())
                        .append(awardItem.awardAmount)
                        .append(" Special PassCard")
                        .toString()
                }

                4 -> {
                    awardTxt.text = StringBuilder()
                        .append('+'.toString())
                        .append(awardItem.awardAmount)
                        .append(" Point")
                        .toString()
                }
            }
        } else {
            awardTxt.text = ""
        }


        taskDesc.text = item.title

        taskBtn.text=item.buttonName
        // A finished task with a claimable award gets the theme background and black text;
        // otherwise it gets the claim background with grey text.
        if(item.done){
            if(item.canAcceptAward){
                taskBtn.setBackgroundResource(R.drawable.shape_bg_theme_button)
                taskBtn.setTextColor(getColor(R.color.black))
            }else{
                taskBtn.setBackgroundResource(R.drawable.shape_bg_clame_button)
                taskBtn.setTextColor(getColor(R.color.gray_f5f5f5))
            }
        }else{
            //其他
            val btnTextColor=when(item.taskId){
                // The taskIds 44 to 46, 2400 to 2402, 2500 to 2502 and 2600 to 2602 use the 0f102b
                // text colour, and any other unfinished task uses 191b36.
                44, 45, 46 -> getColor(R.color.black_0f102b)
                2400,2401,2402 -> getColor(R.color.black_0f102b)
                2500,2501,2502 -> getColor(R.color.black_0f102b)
                2600,2601,2602 -> getColor(R.color.black_0f102b)

                else -> getColor(R.color.black_191b36)
            }

            // These are the same taskId groups as above, so change both when blocks together.
            when(item.taskId){
                44, 45, 46 -> taskBtn.setBackgroundResource(R.drawable.shape_bg_claim_button_target)
                2400,2401,2402 -> taskBtn.setBackgroundResource(R.drawable.shape_bg_claim_button_target)
                2500,2501,2502 -> taskBtn.setBackgroundResource(R.drawable.shape_bg_claim_button_target)
                2600,2601,2602 -> taskBtn.setBackgroundResource(R.drawable.shape_bg_claim_button_target)

                else -> taskBtn.setBackgroundResource(R.drawable.shape_bg_gold_button)
            }
            taskBtn.setTextColor(btnTextColor)
        }

        val layoutParams=taskLayout.layoutParams as ViewGroup.MarginLayoutParams

        // 判断是否为第一项或最后一项，加入分割距离
        val position = holder.absoluteAdapterPosition

        // Both margins are set in every branch because a recycled row keeps its previous values.
        // With a single item, position 0 wins, so that row gets top 12 and bottom 0, not the
        // bottom 60 of a last row.
        if (position == 0) {
            layoutParams.topMargin=12f.dp
            layoutParams.bottomMargin=0f.dp
        } else if (position == itemCount - 1) {
            // 给最后一项底部添加 Margin
            layoutParams.bottomMargin=60f.dp
            layoutParams.topMargin= 0f.dp
        } else {
            layoutParams.topMargin=0f.dp
            layoutParams.bottomMargin=0f.dp
        }
    }
}
