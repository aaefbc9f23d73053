/*
 * A BaseQuickAdapter base for inner book lists that can find its own row in an enclosing list.
 */
package app.image

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter of one item layout, for the lists of books nested in a row of an outer list
 * (a homepage column): [findParentPosition] is that row's position.
 */
abstract class BaseBookAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    fun setData(list: List<T>?) = setList(list)

    /** The position, in the outer list, of the row holding this adapter's list; -1 outside one. */
    fun findParentPosition(): Int {
        // This needs the adapter to be attached to a RecyclerView.
        var child: View = recyclerView
        var parent = child.parent
        // Climbs to the first RecyclerView ancestor, leaving child as that list's row view. For
        // example, an inner list inside a LinearLayout at outer position 3 gives 3.
        while (parent is View && parent !is RecyclerView) {
            child = parent
            parent = parent.parent
        }
        return (parent as? RecyclerView)?.getChildAdapterPosition(child) ?: -1
    }
}
