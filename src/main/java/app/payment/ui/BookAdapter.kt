/*
 * Shows BookInfo rows through data binding. onCreateViewHolder inflates one AvatarItemBinding per
 * row, and onBindViewHolder passes the item at that position to ViewHolder.bind. bind fills the
 * row and wires its toggle to toggleListener. The adapter reads mData but never announces changes
 * to it, so code that edits or replaces it must call the notify methods itself.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.setDebouncedClick
import app.image.loadImage
import app.model.BookInfo
import app.ui.binding.AvatarItemBinding
import java.util.concurrent.CopyOnWriteArrayList

class BookAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mData: CopyOnWriteArrayList<BookInfo> = CopyOnWriteArrayList()
    var toggleListener: ((BookInfo, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                2131493114,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class ViewHolder(val mBinding: AvatarItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(book: BookInfo) {

            mBinding.item = book

            mBinding.cover.loadImage(book.cover)

            mBinding.toggle.setDebouncedClick {
                // toggleListener is read at tap time, so a listener set after binding still gets
                // the tap. A null isKeepShelf is passed as false.
                toggleListener?.invoke(book, book.isKeepShelf == true)
            }

            mBinding.executePendingBindings()
        }
    }

}
