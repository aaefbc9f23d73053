package app.util.databinding

import android.view.View
import app.common.ext.setDebouncedClick

/** A click listener that skips clicks repeated within the interval. */
fun View.setThrottledClick(interval: Long = 500L, listener: View.OnClickListener) = setDebouncedClick(interval, listener)
