package app.ktx

import android.view.View
import app.common.ext.setDebouncedClick

/** A click listener that skips clicks repeated within half a second. */
fun View.onClick(block: (View) -> Unit) = setDebouncedClick(onClick = block)
