/*
 * Refresh-layout and click helpers: a pull to refresh goes through onRefresh, and a pull for more
 * goes through the layout's own listener.
 */
package app.ext.core

import android.view.View
import app.common.ext.setDebouncedClick
import app.common.util.onRefresh
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Runs [block] on each pull to refresh (onRefresh), and on each pull for more. */
fun SmartRefreshLayout.doOnRefresh(block: () -> Unit) = onRefresh(block)

/**
 * Every load-more pull calls block; the layout argument the listener receives is ignored.
 */
fun SmartRefreshLayout.doOnLoadMore(block: () -> Unit) {
    setOnLoadMoreListener { block() }
}

/** A debounced click (setDebouncedClick). */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) = setDebouncedClick(onClick = onClick)
