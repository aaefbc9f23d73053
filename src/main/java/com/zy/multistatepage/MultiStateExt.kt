package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup

/**
 * Wraps this view in a [MultiStateContainer] that takes its place (index and layout params) in
 * its parent, if it has one, and holds it as content.
 */
fun View.bindMultiState(): MultiStateContainer {
    val container = MultiStateContainer(context, null)
    (parent as ViewGroup?)?.let {
        val index = it.indexOfChild(this)
        val params = layoutParams
        it.removeView(this)
        it.addView(container, index, params)
    }
    container.contentView = this
    container.addContentView()
    return container
}
