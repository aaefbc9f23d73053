package lib.click

import android.view.View
import app.common.ext.setDebouncedClick

/** A debounced click (setDebouncedClick). */
fun View.throttleClick(interval: Long = 500L, onClick: (View) -> Unit) = setDebouncedClick(interval, onClick)
