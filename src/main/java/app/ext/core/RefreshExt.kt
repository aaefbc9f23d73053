package app.ext.core

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Runs [block] on each pull for more. */
fun SmartRefreshLayout.doOnLoadMore(block: () -> Unit) {
    setOnLoadMoreListener { block() }
}
