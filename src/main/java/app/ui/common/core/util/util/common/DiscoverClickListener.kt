/*
 * Runs swipes on a card stack: only the card at the last position can be swiped, and each swipe
 * moves it to the front, gives the adapter a copy and reports the new top card. submitItems must
 * first receive the adapter's list so that positions match.
 */
package app.ui.common.core.util.util.common

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.model.RecommendBookItem
import com.dalvidor.stories.home.view.adapter.HomeItemView1Adapter

/**
 * The card stack's swipe: the top card swiped left or right goes to the bottom of the stack, and
 * [tracker] hears of the card now on top.
 */
class DiscoverClickListener(private val adapter: HomeItemView1Adapter) :
    ItemTouchHelper.Callback() {
    var tracker: ((RecommendBookItem) -> Unit)? = null
    private val items = mutableListOf<RecommendBookItem>()

    /** The cards as the adapter shows them, the last on top. */
    fun submitItems(list: List<RecommendBookItem>) {
        items.clear()
        items.addAll(list)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // only the top card moves
        val swipe = if (viewHolder.bindingAdapterPosition == items.lastIndex) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        // No drag flags are set, so onMove is never asked to reorder.
        return makeMovementFlags(0, swipe)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (items.isEmpty()) return
        // [A, B, C] with C on top becomes [C, A, B]; B is then reported.
        items.add(0, items.removeAt(items.lastIndex))
        adapter.setData(items.toList())
        tracker?.invoke(items.last())
    }
}
