package app.base.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.ColorRes
import app.common.ext.setupRecyclerView as setupList

/** A list in one line with [spacing] dp between items (app.common.ext.setupRecyclerView). */
fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>, spacing: Float, @ColorRes color: Int, includeEdge: Boolean) =
    setupList(adapter, spacing, color, includeEdge = includeEdge)
