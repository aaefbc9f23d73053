package lib.view.ext

import android.view.View
import app.common.ext.setDebouncedClick

/** A debounced click (setDebouncedClick). */
fun View.clickWithTrigger(interval: Long = 500L, onClick: (View) -> Unit) = setDebouncedClick(interval, onClick)
