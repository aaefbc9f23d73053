package app.util.databinding

import android.view.View
import app.common.ext.setDebouncedClick as debouncedClick

/** A debounced click (app.common.ext.setDebouncedClick) whose listener the page adapter names onClick. */
fun View.setDebouncedClick(interval: Long = 500L, onClick: View.OnClickListener) = debouncedClick(interval, onClick)
