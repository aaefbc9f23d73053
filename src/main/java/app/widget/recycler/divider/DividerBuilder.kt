/*
 * dividerBuilder starts a DividerBuilder, size sets the gap, and build fixes the settings into a
 * DividerDecoration, which pads each item of a linear list.
 */
package app.widget.recycler.divider

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** A divider for a one-line list: a gap between its items, none before the first or after the last unless asked. */
fun Context.dividerBuilder(): DividerBuilder = DividerBuilder(this)

class DividerBuilder internal constructor(private val context: Context) {
    internal var size = 0
    internal var showFirst = false
    internal var showLast = false

    /** The gap: [size] in [sizeUnit], a TypedValue unit (pixels unless given). */
    fun size(size: Int, sizeUnit: Int = TypedValue.COMPLEX_UNIT_PX): DividerBuilder = apply {
        // Converted to pixels once, here: 8 with COMPLEX_UNIT_DIP at density 2.0 stores 16.
        this.size = TypedValue.applyDimension(sizeUnit, size.toFloat(), context.resources.displayMetrics).roundToInt()
    }

    fun build(): DividerDecoration = DividerDecoration(size, showFirst, showLast)
}

class DividerDecoration internal constructor(
    private val size: Int,
    private val showFirst: Boolean,
    private val showLast: Boolean,
) : RecyclerView.ItemDecoration() {

    /** Adds this decoration to the list, once. */
    fun addTo(recyclerView: RecyclerView) {
        // Removing first means a second addTo on the same list still leaves one copy.
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Every item but the first gets the gap before it, so n items get n-1 gaps between them.
        val before = if (position > 0 || showFirst) size else 0
        // Only the last item of state.itemCount gets the trailing gap.
        val after = if (position == state.itemCount - 1 && showLast) size else 0
        // A layout manager that is not a LinearLayoutManager, or none at all, is treated as
        // vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }
}
