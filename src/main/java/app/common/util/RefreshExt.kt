/*
 * The refresh layout passed to the listener is dropped, since block takes no arguments.
 */
package app.common.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Runs [block] on each pull-to-refresh. */
fun SmartRefreshLayout.onRefresh(block: () -> Unit) {
    setOnRefreshListener { block() }
}
