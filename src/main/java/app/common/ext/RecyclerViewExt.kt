/*
 * Sets up lists and grids. Each function installs a layout manager and the adapter, then adds a
 * spacing decoration only when spacing is above zero. Lists use LineSpacing, which sizes the gaps
 * around each item and can paint the gap before it; grids use an inline decoration that splits the
 * gap across columns.
 */
package app.common.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ext.dp

/**
 * A list in one line (vertical unless [horizontal]) with [spacing] dp between its items, painted in
 * [color] when one is given. [includeTop] and [includeBottom] add the spacing before the first and
 * after the last item, [includeEdge] on both sides of each item.
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    spacing: Float = 0f,
    @ColorRes color: Int = 0,
    includeTop: Boolean = true,
    includeBottom: Boolean = true,
    horizontal: Boolean = false,
    includeEdge: Boolean = true,
    hasFixedSize: Boolean = true,
) {
    layoutManager = LinearLayoutManager(context, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
    setHasFixedSize(hasFixedSize)
    this.adapter = adapter
    // Each call adds a new decoration without removing earlier ones, so calling this twice on one
    // list doubles the gaps.
    if (spacing > 0f) {
        // A color of 0 leaves paint null, so the gaps take space but are not drawn.
        val paint = if (color == 0) null else Paint().apply { this.color = ContextCompat.getColor(context, color) }
        addItemDecoration(LineSpacing(spacing.dp, paint, includeTop, includeBottom, horizontal, includeEdge))
    }
}

/** A grid of [spanCount] columns with [spacing] dp between its items, or none without [showDivider]. */
fun RecyclerView.setupRecyclerView(
    spanCount: Int,
    adapter: RecyclerView.Adapter<*>,
    spacing: Float = 0f,
    showDivider: Boolean = true,
) {
    layoutManager = GridLayoutManager(context, spanCount)
    this.adapter = adapter
    if (showDivider && spacing > 0f) {
        val space = spacing.dp
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // With spanCount 3 and space 30, column 0 gets left 0 and right 20, column 1 gets
                // 10 and 10, and column 2 gets 20 and 0. Every inner gap adds up to 30, and every
                // cell loses the same 20.
                val column = position % spanCount
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                // Only rows after the first get a top gap, so the grid's top edge stays flush.
                if (position >= spanCount) outRect.top = space
            }
        })
    }
}

private class LineSpacing(
    private val space: Int,
    private val paint: Paint?,
    private val includeTop: Boolean,
    private val includeBottom: Boolean,
    private val horizontal: Boolean,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With space 8 and includeTop false, item 0 gets 0 before it and every later item gets 8,
        // which is the gap between neighbours. The last item gets 8 after it only when
        // includeBottom holds.
        val before = if (position > 0 || includeTop) space else 0
        val after = if (position == last && includeBottom) space else 0
        val side = if (includeEdge) space else 0
        if (horizontal) outRect.set(before, side, after, side) else outRect.set(side, before, side, after)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val p = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skipped exactly when getItemOffsets left no gap before item 0, so the paint never
            // covers the item.
            if (parent.getChildAdapterPosition(child) == 0 && !includeTop) continue
            if (horizontal) {
                c.drawRect((child.left - space).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), p)
            } else {
                c.drawRect(child.left.toFloat(), (child.top - space).toFloat(), child.right.toFloat(), child.top.toFloat(), p)
            }
        }
    }
}
