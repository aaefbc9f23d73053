/*
 * Binds a list of book tags into a RecyclerView, one inflated text item per tag. Horizontal
 * margins are set by position so the row has extra space at its outer ends. The item count comes
 * straight from the list size.
 */
package app.bookdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextBinding
import app.model.BookTag2
import common.ext.dp

// 书籍标签适配器
class TagAdapter : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    /**
     * Assigning a new list does not refresh the view, so a notify call is needed afterwards.
     */
    var tags: List<BookTag2> = emptyList()

    class TagViewHolder(val mBinding: TextBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding: TextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), 2131493090, parent, false
        )
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // The tag is looked up by the bind position, but the margin choice below uses
        // absoluteAdapterPosition.
        holder.mBinding.setText(tags[position].tagName)

        val layoutParams = holder.itemView.layoutParams
        // If the parent supplies layout params without margins, the cast yields null and every
        // margin assignment is skipped.
        val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
        when {
            // Every branch sets both margins because recycled holders keep the previous item's
            // values. With three tags, position 0 gets start 20dp and end 0, position 1 gets start
            // 10dp, and position 2 gets start 10dp and end 20dp. A single tag takes this first
            // branch and gets no end margin.
            holder.absoluteAdapterPosition == 0 -> {
                marginParams?.marginStart = 20.dp()
                marginParams?.marginEnd = 0
            }

            holder.absoluteAdapterPosition == itemCount - 1 -> {
                marginParams?.marginStart = 10.dp()
                marginParams?.marginEnd = 20.dp()
            }

            else -> {
                marginParams?.marginStart = 10.dp()
                marginParams?.marginEnd = 0
            }
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }
}
