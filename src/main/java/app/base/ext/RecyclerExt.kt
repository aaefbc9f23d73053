/*
 * Sets up a RecyclerView as a plain linear list in one call.
 */
package app.base.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A linear list of [adapter]'s items, vertical or horizontal, laid out from the end when [reverseLayout]. */
fun RecyclerView.initRecycler(adapter: RecyclerView.Adapter<*>, isVertical: Boolean = true, reverseLayout: Boolean = false) {
    // The layout manager is built from the view's own context. isVertical false gives a horizontal
    // list, and reverseLayout lays items out from the end.
    layoutManager = LinearLayoutManager(context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, reverseLayout)
    this.adapter = adapter
}
