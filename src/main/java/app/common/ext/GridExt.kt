/*
 * Adds a nested-scrolling switch to the grid setup and another name for a plain click listener.
 */
package app.common.ext

import androidx.recyclerview.widget.RecyclerView

/** A grid of [spanCount] columns (setupRecyclerView) that scrolls with its page unless [nestedScroll]. */
fun RecyclerView.setup(spanCount: Int, adapter: RecyclerView.Adapter<*>, nestedScroll: Boolean) {
    // No spacing is passed, so the grid gets no item decoration.
    setupRecyclerView(spanCount, adapter)
    isNestedScrollingEnabled = nestedScroll
}

/** A plain click, under the name the search rows use (View.setOnClickListener). */
fun android.view.View.setClickListener(listener: android.view.View.OnClickListener) = setOnClickListener(listener)
