// Stand-in for recyclerview-divider's staggered builder (com.fondesa:recycler-view-divider), which
// no registry serves. Only the members the app calls: Context.staggeredDividerBuilder(), color(),
// size() and build(), giving a decoration that spaces a StaggeredGridLayoutManager's items by `size`
// pixels (between columns and between rows, not at the outer edges) and paints that space in `color`.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.roundToInt

fun Context.staggeredDividerBuilder(): StaggeredDividerBuilder = StaggeredDividerBuilder(this)

class StaggeredDividerBuilder internal constructor(context: Context) {

    @ColorInt
    private var color: Int = 0x1F000000
    private var size: Int = context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)

    fun color(@ColorInt color: Int): StaggeredDividerBuilder = apply { this.color = color }

    /** Divider thickness in pixels. */
    fun size(size: Int): StaggeredDividerBuilder = apply { this.size = size.coerceAtLeast(0) }

    /** Divider thickness in pixels, rounded. */
    fun size(size: Float): StaggeredDividerBuilder = size(size.roundToInt())

    fun build(): StaggeredDividerItemDecoration = StaggeredDividerItemDecoration(color, size)
}

class StaggeredDividerItemDecoration internal constructor(
    @ColorInt color: Int,
    private val size: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }
    private val bounds = Rect()

    /** Adds this decoration to the list, once. */
    fun addTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        val manager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val firstLine = position < spanCount
        val vertical = manager.orientation == RecyclerView.VERTICAL
        if (params.isFullSpan) {
            if (!firstLine) {
                if (vertical) outRect.top = size else outRect.left = size
            }
            return
        }
        // Each span gives up the same share of the (spanCount - 1) gaps, so all cells keep the same size.
        val span = params.spanIndex
        val before = span * size / spanCount
        val after = size - (span + 1) * size / spanCount
        if (vertical) {
            outRect.left = before
            outRect.right = after
            if (!firstLine) outRect.top = size
        } else {
            outRect.top = before
            outRect.bottom = after
            if (!firstLine) outRect.left = size
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (size == 0 || paint.color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val left = child.left + child.translationX.roundToInt()
            val top = child.top + child.translationY.roundToInt()
            val right = child.right + child.translationX.roundToInt()
            val bottom = child.bottom + child.translationY.roundToInt()
            val dx = child.translationX.roundToInt()
            val dy = child.translationY.roundToInt()
            bounds.offset(dx, dy)
            // the decorated area around the child is the divider
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), paint)
            c.drawRect(right.toFloat(), top.toFloat(), bounds.right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
