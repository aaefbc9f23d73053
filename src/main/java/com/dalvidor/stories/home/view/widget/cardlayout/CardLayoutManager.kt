/*
 * Stacks cards in place: each laid-out item sits at the top edge, centred across the width, and
 * its depth below the top card sets its scale and downward shift. Only the last visibleCount + 1
 * items get views.
 */
package com.dalvidor.stories.home.view.widget.cardlayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out as a stack of cards: the last item on top, up to [visibleCount] cards behind it,
 * each one smaller and lower than the card above.
 */
class CardLayoutManager(private val visibleCount: Int = 3) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every view goes to scrap first, so each pass rebuilds the stack from the current adapter
        // data.
        detachAndScrapAttachedViews(recycler)
        val count = itemCount
        if (count == 0) return
        // Example: with 10 items and visibleCount 3, first is 6, so positions 6 to 9 are added.
        // With 2 items, first is 0.
        val first = maxOf(0, count - visibleCount - 1)
        // Later positions are added later and so drawn above earlier ones, which leaves the last
        // item on top.
        for (position in first until count) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val left = (width - getDecoratedMeasuredWidth(view)) / 2
            layoutDecoratedWithMargins(view, left, 0, left + getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view))
            // depth 0 is the top card
            val depth = minOf(count - 1 - position, visibleCount)
            // Each level is 5% smaller, so depth 3 gives a scale of 0.85.
            view.scaleX = 1f - depth * 0.05f
            view.scaleY = 1f - depth * 0.05f
            // Each level moves down 4% of the card's height, so a 500 px card at depth 2 moves
            // down 40 px.
            view.translationY = depth * view.measuredHeight * 0.04f
        }
    }
}
