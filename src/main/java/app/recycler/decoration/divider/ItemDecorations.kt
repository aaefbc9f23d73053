/*
 * A builder holds a colour and two sizes, and build() makes a Divider that both reserves that
 * space after each item and paints it. The Divider checks on every call whether the list uses a
 * horizontal LinearLayoutManager; any other manager, or none, counts as vertical. Values set on
 * the builder after build() do not reach a Divider that has already been built.
 */
package app.recycler.decoration.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's dividers: [setSize] gives the gap after each item along the scroll axis and across it,
 * painted in [setColor].
 */
class ItemDecorations private constructor() {
    private var color = 0
    private var along = 0
    private var across = 0

    fun setColor(color: Int) = apply { this.color = color }

    fun setSize(along: Int, across: Int) = apply {
        this.along = along
        this.across = across
    }

    fun build(): Divider = Divider(color, along, across)

    class Divider(color: Int, private val along: Int, private val across: Int) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        fun attachTo(list: RecyclerView) = list.addItemDecoration(this)

        private fun horizontal(parent: RecyclerView) =
            (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // For a vertical list with setSize(8, 2), each item gets 8px below it and 2px to its
            // right; a horizontal list swaps these to 8px right and 2px below.
            if (horizontal(parent)) outRect.set(0, 0, along, across) else outRect.set(0, 0, across, along)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val horizontal = horizontal(parent)
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (horizontal) {
                    // Only the along gap is painted, for example an 8px strip right of each child;
                    // the across gap stays bare.
                    c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + along).toFloat(), child.bottom.toFloat(), paint)
                } else {
                    c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + along).toFloat(), paint)
                }
            }
        }
    }

    companion object {
        /**
         * Each call returns a new builder with colour 0 and both sizes 0 until they are set.
         */
        fun create(@Suppress("UNUSED_PARAMETER") context: Context) = ItemDecorations()
    }
}
