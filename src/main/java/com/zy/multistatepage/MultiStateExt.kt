/*
 * Swaps a view for a state container in the view tree, then places the view inside that container.
 */
package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Wraps this view in a [MultiStateContainer] that takes its place (index and layout params) in
 * its parent, if it has one, and holds it as content; in a refresh layout the container becomes its
 * refresh content.
 */
fun View.bindMultiState(): MultiStateContainer {
    val container = MultiStateContainer(context, null)
    (parent as ViewGroup?)?.let {
        // Index and params are read before removal, because once the view is removed indexOfChild
        // returns -1. The container needs the view's old slot and params.
        val index = it.indexOfChild(this)
        val params = layoutParams
        it.removeView(this)
        // A refresh layout takes the container as its content, so it lays it out and scrolls it.
        if (it is RefreshLayout) it.setRefreshContent(container) else it.addView(container, index, params)
    }
    container.contentView = this
    container.addContentView()
    return container
}
